/*
 * An activity with no layout that fetches the current user's profile through GameAPI.requestMe as
 * soon as it is created and stores it in GlobalApplication.userProfile. The KakaoState extra then
 * decides whether to report a login to Unity or to run Logout or Unlink, and the activity
 * finishes. If the user is not signed up, it signs them up and repeats requestMe. Other failures
 * either return to LoginActivity after 250 ms or simply finish, depending on the ShowLoginButton
 * extra. Every exit goes through onDestroy, which notifies Unity.
 */
package com.syviro.Archenia_KR_kakao;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.kakao.auth.ApiResponseCallback;
import com.kakao.auth.ErrorCode;
import com.kakao.game.GameAPI;
import com.kakao.network.ErrorResult;
import com.kakao.usermgmt.callback.MeResponseCallback;
import com.kakao.usermgmt.response.model.UserProfile;
import com.unity3d.player.UnityPlayer;

public class KakaoSignupActivity extends Activity
{
	//================================================================================
	// Fields
	//================================================================================
	int KakaoState = 0;
	/**
	 * Filled from the ShowLoginButton extra, which defaults to true here but to false in
	 * LoginActivity. It decides whether a failure returns to LoginActivity.
	 */
	boolean IsReturnLogin = true;
	
	
	//================================================================================
	// Overrides
	//================================================================================
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		IsReturnLogin = intent.getBooleanExtra("ShowLoginButton", true);	
		// Passing the field as the default keeps 0 when the extra is absent.
		KakaoState = intent.getIntExtra("KakaoState", KakaoState);
		
		Log.i("kakaoLogin", "kakao KakaoSignupActivity onCreate");
		
		requestMe();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		
	}
	
	@Override
	protected void onDestroy()
	{
		Log.i("kakaoLogin", "kakao SignupActivity onDestroy");
		
		super.onDestroy();
		
		// Sent with the tag "Singup", after super.onDestroy, on every way this activity ends.
		UnityPlayer.UnitySendMessage("KakaoManager", "CloseActivity", "Singup");
	}	

	

	
	//================================================================================
	// requestMe
	//================================================================================
	protected void requestMe()
	{
		GameAPI.requestMe( new MeResponseCallback()
		{		
			@Override
			public void onSuccess(UserProfile userProfile)
			{
				Log.i("kakaoLogin", "kakao KakaoSignupActivity onSuccess");
				// Stored before the switch, because case 1 reads the ID back from this static.
				GlobalApplication.userProfile = userProfile;
				
				// 1: 로그인, 2: 로그아웃, 3: 연결 해제
				switch(KakaoState)
				{
				case 1:
					// SetUserID is sent before LoginCallback "1", so Unity holds the ID when the
					// login callback arrives.
					UnityPlayer.UnitySendMessage( "KakaoManager", "SetUserID", String.valueOf(GlobalApplication.userProfile.getId()));
					UnityPlayer.UnitySendMessage("KakaoManager", "LoginCallback", "1");
					break;
				case 2:
					// Logout and Unlink report to Unity through their own callbacks. This activity
					// finishes right after starting them, without waiting.
					GlobalApplication.Logout();
					break;
				case 3:
					GlobalApplication.Unlink();
					break;
				default:
					break;
				}
				
				finish();
			}
			
			@Override
			public void onFailure(ErrorResult errorResult)
			{				
				// The numeric error code is mapped to the enum. CLIENT_ERROR_CODE ends the flow
				// with the error text and LoginCallback "4", and every other code goes through
				// redirectLoginActivity.
				ErrorCode result = ErrorCode.valueOf(errorResult.getErrorCode());
				if (result == ErrorCode.CLIENT_ERROR_CODE)
				{
					Log.i("kakaoLogin", "kakao KakaoSignupActivity onFailure CLIENT_ERROR_CODE");
					UnityPlayer.UnitySendMessage( "KakaoManager", "ErrorMessageCallback", errorResult.getErrorMessage() );
					UnityPlayer.UnitySendMessage("KakaoManager", "LoginCallback", "4");
					finish();
				}
				else
				{
					Log.i("kakaoLogin", "kakao KakaoSignupActivity onFailure");
					redirectLoginActivity();
				}
				
			}
			
			@Override
			public void onSessionClosed(ErrorResult errorResult)
			{
				Log.i("kakaoLogin", "kakao KakaoSignupActivity onSessionClosed");				
				redirectLoginActivity();
			}
			
			@Override
			public void onNotSignedUp()
			{
				Log.i("kakaoLogin", "kakao KakaoSignupActivity onNotSignedUp");
				
				// On success it sends the new ID and calls requestMe again, re-entering this
				// callback chain. If the SDK still reports not signed up, redirectSignupActivity
				// restarts this activity with the same extras.
				GameAPI.requestSignUp( new ApiResponseCallback<Long>() { 
				public void onSuccess(Long result) { 
					UnityPlayer.UnitySendMessage("KakaoManager", "SetUserID", String.valueOf(result));
					// 가입 후 다시 me 요청을 보낸다. 
					requestMe(); 
				} 
				@Override 
				public void onNotSignedUp() { 
					Log.i("kakaoLogin", "kakao KakaoSignupActivity onNotSignedUp onNotSignedUp");
					redirectSignupActivity(); // 가입페이지로 이동
				} 
				@Override 
				public void onFailure(ErrorResult errorResult) {
					Log.i("kakaoLogin", "kakao KakaoSignupActivity onNotSignedUp onFailure");
					redirectLoginActivity();
				} 
				@Override 
				public void onSessionClosed(ErrorResult errorResult) {
					Log.i("kakaoLogin", "kakao KakaoSignupActivity onNotSignedUp onSessionClosed");
					redirectLoginActivity();
				} 
				},null);
			}
		});
	}

	
	//================================================================================
	// redirectLoginActivity
	//================================================================================
	protected void redirectLoginActivity()
	{		
		
		// When true, LoginActivity starts with the login button shown and the same state. When
		// false, the activity just finishes and Unity hears only CloseActivity.
		if(IsReturnLogin)
		{
			Handler handler = new Handler();
			// After 250 ms it starts the next activity and then finishes this one, so there is no
			// gap with neither on top.
			handler.postDelayed(new Runnable() {
				@Override
				public void run()
				{
					Intent intent = new Intent(getBaseContext(), LoginActivity.class);
					intent.putExtra("ShowLoginButton", IsReturnLogin);
					intent.putExtra("KakaoState", KakaoState);
					startActivity(intent);
					finish();
				}
			}, 250);
		}
		else
		{
			finish();
		}
	}
	
	
	//================================================================================
	// redirectSignupActivity
	//================================================================================

	protected void redirectSignupActivity()
	{
		// Starts a fresh instance that repeats requestMe in the same mode, since both fields are
		// forwarded.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run()
			{
				final Intent intent = new Intent(getBaseContext(), KakaoSignupActivity.class);
				intent.putExtra("ShowLoginButton", IsReturnLogin);
				intent.putExtra("KakaoState", KakaoState);
				startActivity(intent);
				finish();
			}
		}, 250);
	}
}
