/* Stand-in for Kakao's SDK (why a session did not open), not Kakao's code. */
package com.kakao.util.exception;

public class KakaoException extends RuntimeException
{
	public KakaoException(String message)
	{
		super(message);
	}
}
