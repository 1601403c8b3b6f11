/*
 * Application subclass that stores itself in a static field when created, initialises the Kakao
 * SDK with KakaoSDKAdapter, and offers static methods that take a caller Activity. StartPhase and
 * SeesionOpen open LoginActivity with the login button hidden and a KakaoState that travels on to
 * KakaoSignupActivity, while LogIn opens KakaoSignupActivity with no extras. Logout and Unlink
 * call GameAPI and report each outcome to the KakaoManager object through
 * UnityPlayer.UnitySendMessage. userProfile is filled in by KakaoSignupActivity once a profile is
 * fetched.
 */
package com.syviro.Archenia_KRG_kakao;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;

import com.kakao.auth.KakaoSDK;
import com.kakao.game.GameAPI;
import com.kakao.network.ErrorResult;
import com.kakao.usermgmt.callback.LogoutResponseCallback;
import com.kakao.usermgmt.callback.UnLinkResponseCallback;
import com.kakao.usermgmt.response.model.UserProfile;
import com.kakao.util.helper.Utility;
import com.unity3d.player.UnityPlayer;

public class GlobalApplication extends Application {
    /**
     * Set in onCreate and cleared in onTerminate; GetHashKey and the adapter's application context
     * read it, so both see null outside that span.
     */
    public static GlobalApplication Instance = null;
    public static UserProfile userProfile;
    public static String deviceUUID;

    public static void GetHashKey()
    {
        Utility.getKeyHash(Instance);
    }

    public static void StartPhase(Activity root)
    {
        Intent intent = new Intent(root, LoginActivity.class);
        intent.putExtra("ShowLoginButton", false);
        // KakaoState 1 makes KakaoSignupActivity send the user ID and login result 1 once the
        // profile arrives.
        intent.putExtra("KakaoState", 1);

        Log.i("kakao", "StartPhase : ");
        root.startActivity(intent);
    }

    public static void SeesionOpen(Activity root, int KakaoState)
    {
        Intent intent = new Intent(root, LoginActivity.class);
        intent.putExtra("ShowLoginButton", false);
        intent.putExtra("KakaoState", KakaoState);

        root.startActivity(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Instance = this;

        // Must come after the Instance assignment, because the adapter hands out Instance as the
        // application context.
        KakaoSDK.init(new KakaoSDKAdapter());
    }

    @Override
    public void onTerminate() {
        Instance = null;
        super.onTerminate();
    }

    /**
     * 가입/로그인 액티비티(KakaoSignupActivity)를 띄운다.
     * @param root 담당 액티비티
     */
    public static void LogIn(Activity root) {
        Intent intent = new Intent(root, KakaoSignupActivity.class);
        root.startActivity(intent);
    }

    /**
     * 로그아웃 요청을 한다.
     */
    public static void Logout() {
        GameAPI.requestLogout(new LogoutResponseCallback() {
            @Override
            public void onCompleteLogout() {
                UnityPlayer.UnitySendMessage("KakaoManager", "LogoutCallback", "1");
            }
        });
    }

    /**
     * 회원 탈퇴를 요청한다.
     */
    public static void Unlink() {
        GameAPI.requestUnlink(new UnLinkResponseCallback() {
            @Override
            public void onSessionClosed(ErrorResult errorResult) {
                // A closed session sends the error message first and then unlink result 2; not
                // signed up sends 3, and success sends the user ID and then 1.
                UnityPlayer.UnitySendMessage("KakaoManager", "ErrorMessageCallback", errorResult.getErrorMessage());
                UnityPlayer.UnitySendMessage("KakaoManager", "UnlinkCallback", "2");
            }

            @Override
            public void onNotSignedUp() {
                UnityPlayer.UnitySendMessage("KakaoManager", "UnlinkCallback", "3");
            }

            @Override
            public void onSuccess(Long result) {
                UnityPlayer.UnitySendMessage("KakaoManager", "SetUserID", String.valueOf(result));
                UnityPlayer.UnitySendMessage("KakaoManager", "UnlinkCallback", "1");
            }
        });
    }
}
