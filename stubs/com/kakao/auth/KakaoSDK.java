/*
 * Stand-in for Kakao's SDK entry point, not Kakao's code: init keeps the adapter and makes a new
 * current Session over the adapter's application context.
 */
package com.kakao.auth;

public final class KakaoSDK
{
	private static KakaoAdapter adapter;

	public static void init(KakaoAdapter kakaoAdapter)
	{
		adapter = kakaoAdapter;
		Session.currentSession = new Session(kakaoAdapter.getApplicationConfig().getApplicationContext());
	}

	public static KakaoAdapter getAdapter()
	{
		return adapter;
	}
}
