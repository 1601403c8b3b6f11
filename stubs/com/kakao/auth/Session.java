/*
 * Stand-in for Kakao's SDK session and the KakaoTalk app's login, not Kakao's code. The session's
 * account is kept in the app's SharedPreferences. open asks KakaoTalk with startActivityForResult;
 * whoever plays KakaoTalk answers RESULT_OK with the account in EXTRA_ACCOUNT, or anything else to
 * refuse.
 */
package com.kakao.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.kakao.util.exception.KakaoException;

import java.util.ArrayList;
import java.util.List;

public class Session
{
	public static final String ACTION_KAKAOTALK_LOGIN = "com.kakao.talk.action.LOGIN";
	public static final String EXTRA_ACCOUNT = "account";
	static final int REQUEST_CODE = 0x4b4b;
	private static final String KEY_ACCOUNT = "account";

	static Session currentSession;

	private final SharedPreferences store;
	private final List<ISessionCallback> callbacks = new ArrayList<>();

	Session(Context context)
	{
		store = context.getSharedPreferences("kakao_session", Context.MODE_PRIVATE);
	}

	public static Session getCurrentSession()
	{
		return currentSession;
	}

	public void addCallback(ISessionCallback callback)
	{
		callbacks.add(callback);
	}

	public void removeCallback(ISessionCallback callback)
	{
		callbacks.remove(callback);
	}

	/** The logged-in account, or null while the session is closed. */
	public String getAccount()
	{
		return store.getString(KEY_ACCOUNT, null);
	}

	public void close()
	{
		store.edit().remove(KEY_ACCOUNT).apply();
	}

	public boolean checkAndImplicitOpen()
	{
		if (getAccount() == null)
		{
			return false;
		}
		for (ISessionCallback callback : new ArrayList<>(callbacks))
		{
			callback.onSessionOpened();
		}
		return true;
	}

	public void open(AuthType authType, Activity activity)
	{
		activity.startActivityForResult(new Intent(ACTION_KAKAOTALK_LOGIN), REQUEST_CODE);
	}

	public boolean handleActivityResult(int requestCode, int resultCode, Intent data)
	{
		if (requestCode != REQUEST_CODE)
		{
			return false;
		}
		String account = data == null ? null : data.getStringExtra(EXTRA_ACCOUNT);
		boolean opened = resultCode == Activity.RESULT_OK && account != null;
		if (opened)
		{
			store.edit().putString(KEY_ACCOUNT, account).apply();
		}
		for (ISessionCallback callback : new ArrayList<>(callbacks))
		{
			if (opened)
			{
				callback.onSessionOpened();
			}
			else
			{
				callback.onSessionOpenFailed(new KakaoException("KakaoTalk login was not completed"));
			}
		}
		return true;
	}
}
