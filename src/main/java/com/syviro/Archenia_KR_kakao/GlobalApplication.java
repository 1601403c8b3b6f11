/*
 * Initializes the Kakao SDK when the app process starts and keeps the Application object in the
 * static Instance, which KakaoSDKAdapter returns as the app context and GetHashKey uses. Static
 * entry points start LoginActivity or KakaoSignupActivity with intent extras that set the flow's
 * mode, or call GameAPI logout and unlink directly. Results go back to the Unity GameObject
 * "KakaoManager" through UnityPlayer.UnitySendMessage. KakaoSignupActivity writes userProfile
 * after a profile fetch succeeds.
 */
package com.syviro.Archenia_KR_kakao;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;

import com.kakao.auth.KakaoSDK;
import com.kakao.game.GameAPI;
import com.kakao.network.ErrorResult;
import com.kakao.usermgmt.callback.LogoutResponseCallback;
import com.kakao.usermgmt.callback.UnLinkResponseCallback;
import com.kakao.usermgmt.response.model.UserProfile;
import com.kakao.util.helper.Utility;
import com.unity3d.player.UnityPlayer;

public class GlobalApplication extends Application
{
	//================================================================================
	// Instance
	//================================================================================
	public static GlobalApplication Instance = null;
	
	
	//================================================================================
	// Properties
	//================================================================================
	public static String deviceUUID;
	/**
	 * Null until KakaoSignupActivity's requestMe succeeds, which overwrites it on each success.
	 */
	public static UserProfile userProfile;
	

	//================================================================================
	// GetHashKey
	//================================================================================
	public static void GetHashKey()
	{
		// Passes Instance, so it requires onCreate to have run first.
		Utility.getKeyHash(Instance);
	}
	
	
	//================================================================================
	// StartPhase
	//================================================================================
	public static void StartPhase(Activity root)
	{
		Intent intent = new Intent(root, LoginActivity.class);
		
		// With false, LoginActivity skips the kakao_login layout and opens the session through
		// KakaoTalk directly if no stored session can be reopened.
		intent.putExtra("ShowLoginButton", false);
		// State 1 means that after KakaoSignupActivity fetches the profile, it sends the user ID
		// and LoginCallback "1" to Unity.
		intent.putExtra("KakaoState", 1);
		
		Log.i("kakao", "StartPhase : ");
		
		root.startActivity(intent);
	}
	
	/**
	 * Works like StartPhase, but the caller picks the state: 2 runs Logout and 3 runs Unlink once
	 * KakaoSignupActivity has fetched the profile.
	 */
	public static void SeesionOpen(Activity root, int kakaostate)
	{
		Intent intent = new Intent(root, LoginActivity.class);	
		intent.putExtra("ShowLoginButton", false);
		intent.putExtra("KakaoState", kakaostate);
		root.startActivity(intent);
	}

	
	//================================================================================
	// OnCreate
	//================================================================================
	@Override
	public void onCreate()
	{
		super.onCreate();
		// Assigned before KakaoSDK.init so that the adapter's getApplicationContext does not
		// return null if the SDK asks for it during init.
		Instance = this;

		// SDK 초기화
		KakaoSDK.init(new KakaoSDKAdapter());
	}
	
	
	//================================================================================
	// OnTerminate
	//================================================================================
	@Override
	public void onTerminate() 
	{
		Instance = null;
		super.onTerminate();
	}

	
	//================================================================================
	// Login
	//================================================================================
	
	public static void LogIn(Activity root)
	{
		// Sends no extras, so KakaoSignupActivity uses ShowLoginButton true and KakaoState 0. On
		// success nothing is sent to Unity, and a failure falls back to LoginActivity with the
		// button shown.
		Intent intent = new Intent(root, KakaoSignupActivity.class);
		root.startActivity(intent);
	}
	
	
	//================================================================================		
	// LogOut
	//================================================================================			
	public static void Logout()
	{
		// 로그아웃 요청
		GameAPI.requestLogout(new LogoutResponseCallback() {
			// 로그아웃 완료 후 callback
			@Override
						public void onCompleteLogout() {
							// Only completion is reported, always with the code "1".
							UnityPlayer.UnitySendMessage("KakaoManager", "LogoutCallback", "1");
						}
		});			
	}

	
	//================================================================================	
	// UnLink
	//================================================================================
	public static void Unlink()
	{
		GameAPI.requestUnlink(new UnLinkResponseCallback() {
			
			@Override
			public void onSessionClosed(ErrorResult errorResult) 
			{
				// On a closed session, the error text goes to Unity first and the UnlinkCallback
				// code "2" follows.
				UnityPlayer.UnitySendMessage( "KakaoManager", "ErrorMessageCallback", errorResult.getErrorMessage() );
				UnityPlayer.UnitySendMessage( "KakaoManager", "UnlinkCallback", "2" );
			}
			
			@Override
			public void onNotSignedUp() 
			{
				UnityPlayer.UnitySendMessage( "KakaoManager", "UnlinkCallback", "3");
			}
			
			@Override
			public void onSuccess(Long userId) 
			{
				// The unlinked user's ID is sent before UnlinkCallback "1", so Unity already has
				// it when it handles the callback.
				UnityPlayer.UnitySendMessage("KakaoManager", "SetUserID", String.valueOf(userId));
				UnityPlayer.UnitySendMessage("KakaoManager", "UnlinkCallback", "1");
			}
		});
	}

}
