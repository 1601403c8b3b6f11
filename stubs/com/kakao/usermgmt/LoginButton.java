/*
 * Stand-in for Kakao's login button, not Kakao's code: a plain Button that, tapped, opens the current
 * Session with the first AuthType of the session config that KakaoSDK.init was given, from the
 * activity it sits in.
 */
package com.kakao.usermgmt;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.kakao.auth.KakaoSDK;
import com.kakao.auth.Session;

public class LoginButton extends Button
{
	public LoginButton(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setOnClickListener(view -> Session.getCurrentSession().open(
				KakaoSDK.getAdapter().getSessionConfig().getAuthTypes()[0], (Activity) getContext()));
	}
}
