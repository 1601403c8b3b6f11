package com.syviro.Archenia_KRG_kakao;

import android.app.Activity;
import android.content.Context;

import com.kakao.auth.ApprovalType;
import com.kakao.auth.AuthType;
import com.kakao.auth.IApplicationConfig;
import com.kakao.auth.ISessionConfig;
import com.kakao.auth.KakaoAdapter;
import com.unity3d.player.UnityPlayer;

/**
 * 카카오 API 사용을 위해 KakaoAdapter가 요구하는 설정을 제공한다.
 * IApplicationConfig 는 application의 정보, ISessionConfig는 로그인에 대한 세션정보를 가진다.
 */
public class KakaoSDKAdapter extends KakaoAdapter {
    /**
     * Container 역할을 하는 Global Application.
     * @return  IApplicationConfig 구현체
     * @see com.kakao.auth.IApplicationConfig
     */

    public IApplicationConfig getApplicationConfig() {
        // A new config is built on each call. Both getters read static state when they are called,
        // not when the config is built.
        return new IApplicationConfig() {
            @Override
            public Activity getTopActivity() {
                // The SDK opens its screens over whatever activity Unity currently has in front.
                return UnityPlayer.currentActivity;
            }

            @Override
            public Context getApplicationContext() {
                // This is the static set in GlobalApplication.onCreate, so it is null if the
                // config is used before that.
                return GlobalApplication.Instance;
            }
        };
    }

    /**
     * 세션 설정값.
     */
    @Override
    public ISessionConfig getSessionConfig() {

        return new ISessionConfig() {
            @Override
            public AuthType[] getAuthTypes() {
                // 카카오톡 로그인만 사용한다.
                return new AuthType[] {AuthType.KAKAO_TALK};
            }

            // 웹뷰 타이머를 사용하지 않는다.
            @Override
            public boolean isUsingWebviewTimer() {
                return false;
            }

            // 동의 항목을 개별적으로 받는다.
            @Override
            public ApprovalType getApprovalType() {
                return ApprovalType.INDIVIDUAL;
            }

            // 로그인 폼 입력값을 저장한다.
            @Override
            public boolean isSaveFormData() {
                return true;
            }
        };
    }

}
