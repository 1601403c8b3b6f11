/*
 * Logs a new account in through the com.syviro.Archenia_KRG_kakao build: StartPhase, KakaoTalk's
 * answer, then the messages the game hears.
 */
package com.syviro.Archenia_KRG_kakao;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import com.syviro.Archenia_KR_kakao.AndroidHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The com.syviro.Archenia_KRG_kakao build holds the same plug-in and logs in the same way. */
@RunWith(RobolectricTestRunner.class)
@Config(application = GlobalApplication.class)
public class SecondStoreBuildTest
{
	@Test
	public void loginSignsANewAccountUp() throws Exception
	{
		AndroidHost android = new AndroidHost();
		// GlobalApplication and MainActivity are not imported, so they resolve to this package's
		// classes, while AndroidHost comes from the other build's test package.
		GlobalApplication.StartPhase(android.launch(MainActivity.class));
		android.follow();
		android.answerKakaoTalk("player@example.com");
		android.follow();
		assertEquals(asList("KakaoManager.SetUserID(1)", "KakaoManager.SetUserID(1)", "KakaoManager.LoginCallback(1)",
				"KakaoManager.CloseActivity(Login)", "KakaoManager.CloseActivity(Singup)"), android.heard());
	}
}
