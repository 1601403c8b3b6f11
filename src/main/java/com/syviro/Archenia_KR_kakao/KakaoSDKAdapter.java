/*
 * Supplies the configuration that GlobalApplication passes to KakaoSDK.init. Sessions use only
 * KakaoTalk authentication, individual approval, no webview timer, and saved form data. The app
 * config hands the SDK Unity's current activity as the top activity and GlobalApplication.Instance
 * as the context.
 */
package com.syviro.Archenia_KR_kakao;

import android.app.Activity;
import android.content.Context;

import com.kakao.auth.ApprovalType;
import com.kakao.auth.AuthType;
import com.kakao.auth.IApplicationConfig;
import com.kakao.auth.ISessionConfig;
import com.kakao.auth.KakaoAdapter;
import com.unity3d.player.UnityPlayer;

public class KakaoSDKAdapter extends KakaoAdapter
{
	/**
	 * @return Session 설정값.
	 */
	@Override
	public ISessionConfig getSessionConfig()
	{
		return new ISessionConfig() 
		{
			@Override
			public AuthType[] getAuthTypes()
			{
				// KakaoTalk is the only auth type listed, matching the explicit open in
				// LoginActivity.
				return new AuthType[] {AuthType.KAKAO_TALK};
			}
			
			@Override
			public boolean isUsingWebviewTimer()
			{
				return false;
			}

			@Override
			public ApprovalType getApprovalType()
			{
				return ApprovalType.INDIVIDUAL;
			}

			@Override
			public boolean isSaveFormData()
			{
				return true;
			}
		};
	}

	@Override
	public IApplicationConfig getApplicationConfig()
	{
		return new IApplicationConfig() 
		{
			@Override
			public Activity getTopActivity()
			{
				// Returns the activity Unity tracks as current, not necessarily LoginActivity.
				return UnityPlayer.currentActivity;
			}
			
			@Override
			public Context getApplicationContext()
			{
				return GlobalApplication.Instance;
			}
		};
	}
}
