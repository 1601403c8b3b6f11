/* Stand-in for Kakao's SDK (what a session tells when it opens or fails to), not Kakao's code. */
package com.kakao.auth;

import com.kakao.util.exception.KakaoException;

public interface ISessionCallback
{
	void onSessionOpened();

	void onSessionOpenFailed(KakaoException exception);
}
