/* Stand-in for Kakao's SDK (the answer to a logout request), not Kakao's code. */
package com.kakao.usermgmt.callback;

public abstract class LogoutResponseCallback
{
	public abstract void onCompleteLogout();
}
