/* Stand-in for Kakao's SDK (how a request to the service answers), not Kakao's code. */
package com.kakao.auth;

import com.kakao.network.ErrorResult;

public abstract class ApiResponseCallback<T>
{
	public abstract void onSuccess(T result);

	public abstract void onNotSignedUp();

	public abstract void onFailure(ErrorResult errorResult);

	public abstract void onSessionClosed(ErrorResult errorResult);
}
