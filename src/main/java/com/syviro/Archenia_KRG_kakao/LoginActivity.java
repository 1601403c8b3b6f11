package com.syviro.Archenia_KRG_kakao;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.kakao.auth.AuthType;
import com.kakao.auth.ISessionCallback;
import com.kakao.auth.Session;
import com.kakao.util.exception.KakaoException;
import com.unity3d.player.UnityPlayer;

/**
 * 카카오 세션을 열어 로그인하는 액티비티.
 * 세션이 열리면 KakaoSignupActivity로 넘어간다.
 */
public class LoginActivity extends Activity {

    private SessionCallback callback;
    boolean IsShowButton = true;
    int KakaoState = 0;

    /**
     * 세션 콜백을 등록하고 로그인을 시작한다.
     *
     * @param savedInstanceState 기존 session 정보가 저장된 객체
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Reads the key hash through GlobalApplication.Instance, so the application must already
        // be created.
        GlobalApplication.GetHashKey();
        super.onCreate(savedInstanceState);
        Intent intent = this.getIntent();
        // With the default false, login opens directly through KakaoTalk instead of showing the
        // button layout.
        IsShowButton = intent.getBooleanExtra("ShowLoginButton", false);
        KakaoState = intent.getIntExtra("KakaoState", KakaoState);
        callback = new SessionCallback();
        // Registered before StartLoginAction so the session result has a listener, and removed
        // again in onDestroy.
        Session.getCurrentSession().addCallback(callback);
        Log.i("kakaoLogin", "kakao LoginActivity onCreate finish");
        StartLoginAction();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i("kakaoLogin", "kakao LoginActivity onResume");
    }

    @Override
    protected void onDestroy() {
        Log.i("kakaoLogin", "kakao LoginActivity onDestroy");
        super.onDestroy();
        // 열린 콜백들을 제거함 , 액티비티가 종료될 때는 반드시 removeCallback을 해줘야함
        // 메모리릭 사용 안생기게 하려면 이 부분 꼭 확인하자
        UnityPlayer.UnitySendMessage("KakaoManager", "CloseActivity", "Login");
        Session.getCurrentSession().removeCallback(callback);
    }

    /**
     * 카카오톡 인증 요청을 하고나서 콜백이 실행되면 세션에 등록된 콜백으로 전달된다.
     * @param requestCode onActivityResult(int, int, Intent) 파라미터로 전달 받은 값을 그대로 전달한다.
     * @param resultCode onActivityResult(int, int, Intent) 파라미터로 전달 받은 값을 그대로 전달한다.
     * @param data onActivityResult(int, int, Intent) 파라미터로 전달 받은 값을 그대로 전달한다.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i("kakaoLogin", "kakao LoginActivity onActivityResult");
        // When the session consumes the result, it reports through SessionCallback and the base
        // handling is skipped.
        if (!Session.getCurrentSession().handleActivityResult(requestCode, resultCode, data)) {
            Log.i("kakaoLogin", "kakao LoginActivity onActivityResult true");
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
    /**
     * login button show
     */
    public void ShowLoginButton()
    {
        if (IsShowButton)
        {

            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    Log.i("kakaoLogin", "kakao LoginActivity ShowLoginButton");
                    // The layout is looked up by name at run time, and getIdentifier returns 0 if
                    // kakao_login is not found.
                    setContentView(getResources().getIdentifier("kakao_login", "layout", getPackageName()));
                }
            });
        }
        else
        {
            // Without the button, KakaoTalk login starts at once from this activity.
            Session.getCurrentSession().open(AuthType.KAKAO_TALK, LoginActivity.this);
        }
    }

    public void StartLoginAction()
    {
        // The button or direct login is used only when no stored session can be reopened
        // implicitly.
        if (!Session.getCurrentSession().checkAndImplicitOpen())
        {
            ShowLoginButton();
        }
    }

    protected void redirectSignupActivity() {
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                final Intent intent = new Intent(LoginActivity.this.getBaseContext(), KakaoSignupActivity.class);
                // Both extras are forwarded so KakaoSignupActivity keeps the state and knows
                // whether to return here on failure.
                intent.putExtra("ShowLoginButton", IsShowButton);
                intent.putExtra("KakaoState", KakaoState);
                startActivity(intent);
                finish();
            }
        }, 250);
    }


    public class SessionCallback implements ISessionCallback {

        /**
         * 세션 오픈 성공 시, 사용자 관련 정보를 요청한다
         */
        @Override
        public void onSessionOpened() {
            Log.i("kakaoLogin", "kakao LoginActivity onSessionOpened");
            redirectSignupActivity();

        }
        /**
         * 세션 오픈 실패
         */
        @Override
        public void onSessionOpenFailed(KakaoException exception) {
            Log.i("kakaoLogin", "kakao LoginActivity onSessionOpenFailed");
            // When the button was shown, a failure also asks GameManager to reset the scene.
            // Otherwise it only finishes.
            if(IsShowButton){
                finish();
                UnityPlayer.UnitySendMessage("GameManager", "ResetScene", "");
                Log.i("kakaoLogin", "kakao LoginActivity onSessionOpenFailed11");
            }
            else{
                Log.i("kakaoLogin", "kakao LoginActivity onSessionOpenFailed22");
                finish();
            }
        }

    }


}
