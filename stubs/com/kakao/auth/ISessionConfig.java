/* Stand-in for Kakao's SDK (the app's session settings), not Kakao's code. */
package com.kakao.auth;

public interface ISessionConfig
{
	AuthType[] getAuthTypes();

	boolean isUsingWebviewTimer();

	ApprovalType getApprovalType();

	boolean isSaveFormData();
}
