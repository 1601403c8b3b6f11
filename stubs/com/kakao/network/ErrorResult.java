/* Stand-in for Kakao's SDK (a failed request's code and message), not Kakao's code. */
package com.kakao.network;

import com.kakao.auth.ErrorCode;

public class ErrorResult
{
	private final int errorCode;
	private final String errorMessage;

	public ErrorResult(ErrorCode errorCode, String errorMessage)
	{
		this.errorCode = errorCode.getErrorCode();
		this.errorMessage = errorMessage;
	}

	public int getErrorCode()
	{
		return errorCode;
	}

	public String getErrorMessage()
	{
		return errorMessage;
	}
}
