/*
 * Opens a Kakao session and then hands off to KakaoSignupActivity. onCreate reads the extras,
 * registers a SessionCallback on the current session, and tries to reopen a stored session. If
 * that fails, it either shows the kakao_login layout or opens a session through KakaoTalk. An
 * opened session leads to KakaoSignupActivity after 250 ms, with the mode and state forwarded. A
 * failed open finishes the activity, and in button mode it also asks Unity's GameManager to reset
 * the scene. onActivityResult feeds KakaoTalk's result back to the session, and onDestroy removes
 * the callback.
 */
package com.syviro.Archenia_KR_kakao;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.kakao.auth.AuthType;
import com.kakao.auth.ISessionCallback;
import com.kakao.auth.Session;
import com.kakao.util.exception.KakaoException;
import com.unity3d.player.UnityPlayer;

public class LoginActivity extends Activity
{
	//================================================================================
	// Callback
	//================================================================================
	private SessionCallback callback;

	
	//================================================================================
	// Properties
	//================================================================================
	boolean IsShowButton = true;
	int KakaoState = 0;
	
	
	//================================================================================
	// Overrides
	//================================================================================
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		// Runs before super.onCreate and relies on GlobalApplication.Instance already being set.
		GlobalApplication.GetHashKey();
		super.onCreate(savedInstanceState);
		
		Intent intent = getIntent();
		// Defaults to false here, so a missing extra means opening through KakaoTalk directly
		// instead of showing the button.
		IsShowButton = intent.getBooleanExtra("ShowLoginButton", false);	
		KakaoState = intent.getIntExtra("KakaoState", KakaoState);
		
		callback = new SessionCallback();
		// Registered before StartLoginAction, so the result of any open attempt it starts reaches
		// this callback.
		Session.getCurrentSession().addCallback(callback);

		Log.i("kakaoLogin", "kakao LoginActivity onCreate finish");
		StartLoginAction();
	}
	
	
	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);

	}
	
	@Override
	protected void onResume()
	{
		super.onResume();

		Log.i("kakaoLogin", "kakao LoginActivity onResume");		
	}
		
		
	@Override
	protected void onDestroy()
	{
		Log.i("kakaoLogin", "kakao LoginActivity onDestroy");
		
		super.onDestroy();
		
		UnityPlayer.UnitySendMessage("KakaoManager", "CloseActivity", "Login");
		// Pairs with addCallback in onCreate, so the destroyed activity is no longer notified.
		Session.getCurrentSession().removeCallback(callback);
	}
	

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data)
	{
		Log.i("kakaoLogin", "kakao LoginActivity onActivityResult");
		// Only results the session does not consume go to the default handling. A consumed login
		// result arrives instead through SessionCallback.
		if (!Session.getCurrentSession().handleActivityResult(requestCode, resultCode, data))
		{
			Log.i("kakaoLogin", "kakao LoginActivity onActivityResult true");
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	//================================================================================
	// ShowLoginButton
	//================================================================================
	public void ShowLoginButton()
	{
		if(IsShowButton)
		{
			// Posted to the UI thread because setContentView must run there, whichever thread
			// calls this method.
			runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					Log.i("kakaoLogin", "kakao LoginActivity ShowLoginButton");
					// The layout is looked up by name at runtime, so a resource named kakao_login
					// must exist in the app's package.
					setContentView(getResources().getIdentifier("kakao_login", "layout", getPackageName()));
				}
			});
		}
		else
		{
			// KakaoTalk returns its result through onActivityResult, which passes it to the
			// session and then to SessionCallback.
			Session.getCurrentSession().open(AuthType.KAKAO_TALK, LoginActivity.this);
		}
	}
	
	
	//================================================================================
	// StartLoginAction
	//================================================================================
	public void StartLoginAction()
	{
		// 저장된 세션을 열 수 없으면 로그인 버튼을 보이거나 세션을 직접 연다.
		if (!Session.getCurrentSession().checkAndImplicitOpen())
		{
			ShowLoginButton();			
		}		
	}
	
	
	//================================================================================
	// redirectSignupActivity
	//================================================================================
	protected void redirectSignupActivity()
	{
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run()
			{
				final Intent intent = new Intent(getBaseContext(), KakaoSignupActivity.class);
				// Forwarding IsShowButton as ShowLoginButton means a failure in
				// KakaoSignupActivity comes back here in the same mode.
				intent.putExtra("ShowLoginButton", IsShowButton);
				intent.putExtra("KakaoState", KakaoState);
				startActivity(intent);
				finish();
			}
		}, 250);
	}
	
	
	//================================================================================
	// SessionCallback
	//================================================================================
	public class SessionCallback implements ISessionCallback
	{
		// 로그인에 성공한 상태
		@Override
		public void onSessionOpened() 
		{
			Log.i("kakaoLogin", "kakao LoginActivity onSessionOpened");
			// This also fires when checkAndImplicitOpen reopens a stored session, so a returning
			// user goes straight to the profile fetch.
			redirectSignupActivity();
		}

		// 로그인에 실패한 상태
		@Override
		public void onSessionOpenFailed(KakaoException exception) 
		{
			Log.i("kakaoLogin", "kakao LoginActivity onSessionOpenFailed");
				
			// In button mode the activity finishes and Unity's GameManager gets ResetScene.
			// Otherwise the activity only finishes, so Unity hears just CloseActivity from
			// onDestroy.
			if(IsShowButton)
			{
				finish();				
				UnityPlayer.UnitySendMessage("GameManager", "ResetScene", "");
				Log.i("kakaoLogin", "kakao LoginActivity onSessionOpenFailed11");
			}
			else
			{
				Log.i("kakaoLogin", "kakao LoginActivity onSessionOpenFailed22");
				// 세션 연결이 실패했을때
				finish();
			}
		}
	}

}
