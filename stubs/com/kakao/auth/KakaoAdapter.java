/* Stand-in for Kakao's SDK (the app's settings, handed to KakaoSDK.init), not Kakao's code. */
package com.kakao.auth;

public abstract class KakaoAdapter
{
	public abstract ISessionConfig getSessionConfig();

	public abstract IApplicationConfig getApplicationConfig();
}
