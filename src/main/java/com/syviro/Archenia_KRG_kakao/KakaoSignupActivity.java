/*
 * Fetches the current Kakao user through GameAPI.requestMe as soon as the activity is created,
 * then routes the outcome. A profile is stored in GlobalApplication.userProfile and, depending on
 * KakaoState, is reported to the KakaoManager object or followed by a logout or unlink request. An
 * unregistered user triggers requestSignUp, and a successful sign-up leads to requestMe again.
 * Closed sessions and non-client failures go through redirectLoginActivity, which either reopens
 * LoginActivity after 250 ms with the same extras or simply finishes, depending on IsReturnLogin.
 * onDestroy tells Unity the activity closed.
 */
package com.syviro.Archenia_KRG_kakao;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.kakao.auth.ApiResponseCallback;
import com.kakao.auth.ErrorCode;
import com.kakao.game.GameAPI;
import com.kakao.network.ErrorResult;
import com.kakao.usermgmt.callback.MeResponseCallback;
import com.kakao.usermgmt.response.model.UserProfile;
import com.unity3d.player.UnityPlayer;

/**
 * 카카오톡 앱을 사용자 디바이스에 설치하였거나 카카오계정으로 로그인 하였을 경우, 로그인에 성공하고 호출되는 액티비티.
 * 사용자의 현재 정보를 가져오고, 회원가입을 진행한다.
 */
public class KakaoSignupActivity extends Activity {
    /**
     * Read from the ShowLoginButton extra and defaults to true when the extra is absent; it
     * decides whether failures reopen LoginActivity or just finish.
     */
    boolean  IsReturnLogin = true;
    /**
     * Selects the action taken after a successful requestMe; it stays 0 when the extra is absent,
     * as with GlobalApplication.LogIn.
     */
    int KakaoState = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = this.getIntent();

        IsReturnLogin = intent.getBooleanExtra("ShowLoginButton", true);
        KakaoState = intent.getIntExtra("KakaoState", KakaoState);
        Log.i("kakaoLogin" , "kakao KakaoSignupActivity onCreate" ) ;
        requestMe();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDestroy() {
        Log.i("kakaoLogin" ,  "kakao SignupActivity onDestroy" ) ;
        super.onDestroy();
        // Sent after super.onDestroy for every destroyed instance, including those finished by a
        // redirect, so each instance produces one close message.
        UnityPlayer.UnitySendMessage("KakaoManager", "CloseActivity", "Singup");
    }


    /**
     * 사용자 정보를 요청한다.
     * 사용자의 상태가 Not_SignedUp 일 경우, 가입을 요청한다.
     */
    protected void requestMe() {
        GameAPI.requestMe(new MeResponseCallback() {
            @Override
            public void onFailure(ErrorResult errorResult) {
                ErrorCode result = ErrorCode.valueOf(errorResult.getErrorCode());
                // Only a client-side error code is treated as final: it sends the error message
                // and login result 4, then finishes without any redirect.
                if(result == ErrorCode.CLIENT_ERROR_CODE){
                    Log.i("kakaoLogin" , "kakao KakaoSignupActivity onFailure CLIENT_ERROR_CODE" ) ;
                    UnityPlayer.UnitySendMessage("KakaoManager", "ErrorMessageCallback", errorResult.getErrorMessage());
                    UnityPlayer.UnitySendMessage("KakaoManager", "LoginCallback", "4");
                    finish();
                }
                else{
                    Log.i("kakaoLogin" , "kakao KakaoSignupActivity onFailure" ) ;
                    // Every other failure code is handled the same way as a closed session.
                    redirectLoginActivity();
                }
            }

            @Override
            public void onSessionClosed(ErrorResult errorResult) {
                Log.i("kakaoLogin" , "kakao KakaoSignupActivity onSessionClosed" ) ;
                redirectLoginActivity();
            }

            @Override
            public void onNotSignedUp() {
                Log.i("kakaoLogin" , "kakao KakaoSignupActivity onNotSignedUp" ) ;
                GameAPI.requestSignUp(new ApiResponseCallback<Long>() {
                    @Override
                    public void onSessionClosed(ErrorResult errorResult) {
                        Log.i("kakaoLogin" , "kakao KakaoSignupActivity onNotSignedUp onSessionClosed" ) ;
                        redirectLoginActivity();
                    }

                    @Override
                    public void onNotSignedUp() {
                        Log.i("kakaoLogin" , "kakao KakaoSignupActivity onNotSignedUp onNotSignedUp" ) ;
                        // 사용자 미가입 상태이다. 가입 절차로 보낸다.
                        redirectSignupActivity();
                    }

                    @Override
                    public void onSuccess(Long result) {
                        // 성공적으로 가입이 되었으므로 다시 me를 요청한다.
                        UnityPlayer.UnitySendMessage("KakaoManager", "SetUserID", String.valueOf(result));
                        // SetUserID has already been sent here, so with KakaoState 1 Unity
                        // receives the ID twice: once from sign-up and once from the repeated
                        // requestMe.
                        requestMe();
                    }

                    @Override
                    public void onFailure(ErrorResult errorResult) {
                        Log.i("kakaoLogin" , "kakao KakaoSignupActivity onNotSignedUp onFailure" ) ;
                        redirectLoginActivity();
                    }
                },null);
            }

            @Override
            public void onSuccess(UserProfile userProfile) {
                Log.i("kakaoLogin" , "kakao KakaoSignupActivity onSuccess" ) ;
                GlobalApplication.userProfile = userProfile;
                // KakaoState 1 sends the user ID and login result 1, 2 requests logout, and 3
                // requests unlink; any other value, such as the default 0, only stores the
                // profile.
                switch(KakaoState) {
                    case 1:
                        UnityPlayer.UnitySendMessage("KakaoManager", "SetUserID", String.valueOf(GlobalApplication.userProfile.getId()));
                        UnityPlayer.UnitySendMessage("KakaoManager", "LoginCallback", "1");
                        break;

                    case 2:
                        GlobalApplication.Logout();
                        break;

                    case 3:
                        GlobalApplication.Unlink();
                        break;
                }

                // Runs for every KakaoState once the chosen request has been issued, which
                // triggers the close message in onDestroy.
                finish();
            }
        });
	}


    protected void redirectLoginActivity() {
        // False when the chain began from StartPhase or SeesionOpen, since LoginActivity passes
        // its hidden-button flag along; in that case a failure just closes this activity.
        if (IsReturnLogin) {
            final Handler handler = new Handler();
            // The launch and finish happen together after 250 ms, so this activity is replaced by
            // LoginActivity rather than left beneath it.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    final Intent intent = new Intent(KakaoSignupActivity.this.getBaseContext(), LoginActivity.class);
                    // Passing the same flag and state lets the reopened LoginActivity send the
                    // user back here with an unchanged KakaoState.
                    intent.putExtra("ShowLoginButton", IsReturnLogin);
                    intent.putExtra("KakaoState", KakaoState);
                    startActivity(intent);
                    finish();
                }
            }, 250);
        }
        else {
            finish();
        }
    }

    protected void redirectSignupActivity() {
        final Handler handler = new Handler();
        // Reached only when the sign-up request itself reports the user as not signed up; the new
        // instance repeats requestMe from its onCreate.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Relaunches this same activity with the same flags.
                final Intent intent = new Intent(KakaoSignupActivity.this.getBaseContext(), KakaoSignupActivity.class);

                intent.putExtra("ShowLoginButton", IsReturnLogin);
                intent.putExtra("KakaoState", KakaoState);
                startActivity(intent);
                finish();
            }
        }, 250);
    }




}
