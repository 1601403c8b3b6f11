package com.syviro.Archenia_KR_kakao;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: plays the game's part, with Robolectric as the Android host. It logs in with a new
 * KakaoTalk account, then logs out; the "Unity" lines on the console are what KakaoManager hears.
 * Run it with: mvn -q test -Dtest=KakaoManagerExample
 */
@RunWith(RobolectricTestRunner.class)
public class KakaoManagerExample
{
	@Test
	public void logInThenLogOut() throws Exception
	{
		ShadowLog.stream = System.out;
		AndroidHost android = new AndroidHost();
		android.launch(MainActivity.class);

		GlobalApplication.StartPhase(UnityPlayer.currentActivity);
		android.follow();
		android.answerKakaoTalk("player@example.com");
		android.follow();

		GlobalApplication.SeesionOpen(UnityPlayer.currentActivity, 2);
		android.follow();
	}
}
