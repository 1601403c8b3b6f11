/*
 * Stand-in for Kakao's game API and its sign-in service, not Kakao's code. The service's records
 * (which accounts signed up to the app, with which user id) are kept in the app's
 * SharedPreferences. A request while the device has no connected network fails with
 * ErrorCode.CLIENT_ERROR_CODE, as a request that never reached the service.
 */
package com.kakao.game;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.kakao.auth.ApiResponseCallback;
import com.kakao.auth.ErrorCode;
import com.kakao.auth.KakaoSDK;
import com.kakao.auth.Session;
import com.kakao.network.ErrorResult;
import com.kakao.usermgmt.callback.LogoutResponseCallback;
import com.kakao.usermgmt.callback.MeResponseCallback;
import com.kakao.usermgmt.callback.UnLinkResponseCallback;
import com.kakao.usermgmt.response.model.UserProfile;

import java.util.Map;

public final class GameAPI
{
	private static final String KEY_NEXT_ID = "next user id";

	public static void requestMe(MeResponseCallback callback)
	{
		String account = member(callback);
		if (account != null)
		{
			callback.onSuccess(new UserProfile(members().getLong(account, 0)));
		}
	}

	public static void requestSignUp(ApiResponseCallback<Long> callback, Map<String, String> properties)
	{
		String account = sessionAccount(callback);
		if (account == null)
		{
			return;
		}
		long userId = members().getLong(KEY_NEXT_ID, 1);
		members().edit().putLong(account, userId).putLong(KEY_NEXT_ID, userId + 1).apply();
		callback.onSuccess(userId);
	}

	public static void requestLogout(LogoutResponseCallback callback)
	{
		Session.getCurrentSession().close();
		callback.onCompleteLogout();
	}

	public static void requestUnlink(UnLinkResponseCallback callback)
	{
		String account = member(callback);
		if (account == null)
		{
			return;
		}
		long userId = members().getLong(account, 0);
		members().edit().remove(account).apply();
		Session.getCurrentSession().close();
		callback.onSuccess(userId);
	}

	/** The open session's account, signed up to the app; null once the callback has been told why not. */
	private static String member(ApiResponseCallback<?> callback)
	{
		String account = sessionAccount(callback);
		if (account != null && !members().contains(account))
		{
			callback.onNotSignedUp();
			return null;
		}
		return account;
	}

	/** The open session's account; null once the callback has been told why there is none. */
	private static String sessionAccount(ApiResponseCallback<?> callback)
	{
		NetworkInfo network = ((ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		if (network == null || !network.isConnected())
		{
			callback.onFailure(new ErrorResult(ErrorCode.CLIENT_ERROR_CODE, "The network is not connected."));
			return null;
		}
		String account = Session.getCurrentSession().getAccount();
		if (account == null)
		{
			callback.onSessionClosed(new ErrorResult(ErrorCode.SESSION_CLOSED_CODE, "The session is closed."));
		}
		return account;
	}

	private static SharedPreferences members()
	{
		return context().getSharedPreferences("kakao_members", Context.MODE_PRIVATE);
	}

	private static Context context()
	{
		return KakaoSDK.getAdapter().getApplicationConfig().getApplicationContext();
	}
}
