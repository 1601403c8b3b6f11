/* Stand-in for Kakao's SDK (the codes the stand-in service answers with), not Kakao's code. */
package com.kakao.auth;

public enum ErrorCode
{
	/** The request never reached the service: the device has no connected network. */
	CLIENT_ERROR_CODE(-1),
	/** The request needs an open session. */
	SESSION_CLOSED_CODE(-2);

	private final int code;

	ErrorCode(int code)
	{
		this.code = code;
	}

	public int getErrorCode()
	{
		return code;
	}

	/** The constant of a code, or null for a code the stand-in does not answer with. */
	public static ErrorCode valueOf(int code)
	{
		for (ErrorCode errorCode : values())
		{
			if (errorCode.code == code)
			{
				return errorCode;
			}
		}
		return null;
	}
}
