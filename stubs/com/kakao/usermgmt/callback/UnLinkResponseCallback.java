/* Stand-in for Kakao's SDK (the answer to an unlink request), not Kakao's code. */
package com.kakao.usermgmt.callback;

import android.util.Log;

import com.kakao.auth.ApiResponseCallback;
import com.kakao.network.ErrorResult;

public abstract class UnLinkResponseCallback extends ApiResponseCallback<Long>
{
	@Override
	public void onFailure(ErrorResult errorResult)
	{
		Log.w("kakao", "unlink failed: " + errorResult.getErrorMessage());
	}
}
