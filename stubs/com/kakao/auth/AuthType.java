/* Stand-in for Kakao's SDK (login types), not Kakao's code. */
package com.kakao.auth;

public enum AuthType
{
	KAKAO_TALK
}
