/* Stand-in for Kakao's SDK (how the app's consent is approved), not Kakao's code. */
package com.kakao.auth;

public enum ApprovalType
{
	INDIVIDUAL
}
