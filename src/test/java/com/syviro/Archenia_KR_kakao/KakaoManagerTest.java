package com.syviro.Archenia_KR_kakao;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.kakao.auth.KakaoSDK;
import com.syviro.Archenia_KR.R;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The jobs of the com.syviro.Archenia_KR_kakao build, as the game sees them through KakaoManager. */
@RunWith(RobolectricTestRunner.class)
public class KakaoManagerTest
{
	private final AndroidHost android = new AndroidHost();
	private MainActivity game;

	@Before
	public void start()
	{
		// Every test starts from a launched MainActivity, which the first test checks has become
		// UnityPlayer.currentActivity.
		game = android.launch(MainActivity.class);
	}

	/** Logs in through StartPhase and KakaoTalk, and returns what the game heard. */
	private List<String> logIn(String account) throws Exception
	{
		// follow lets the login request reach the host before KakaoTalk can answer it, and the
		// second follow runs what the answer set off.
		GlobalApplication.StartPhase(game);
		android.follow();
		android.answerKakaoTalk(account);
		android.follow();
		return android.heard();
	}

	@Test
	public void startSetsTheApplicationTheUnityActivityAndTheSdk()
	{
		assertSame(RuntimeEnvironment.getApplication(), GlobalApplication.Instance);
		assertSame(game, UnityPlayer.currentActivity);
		assertTrue(KakaoSDK.getAdapter() instanceof KakaoSDKAdapter);
	}

	@Test
	public void loginSignsANewAccountUpThenReopensTheStoredSession() throws Exception
	{
		GlobalApplication.StartPhase(game);
		android.follow();
		// No account is stored yet, so StartPhase has to ask KakaoTalk.
		assertTrue(android.kakaoTalkAsked());
		android.answerKakaoTalk("player@example.com");
		android.follow();
		assertEquals(asList("KakaoManager.SetUserID(1)", "KakaoManager.SetUserID(1)", "KakaoManager.LoginCallback(1)",
				"KakaoManager.CloseActivity(Login)", "KakaoManager.CloseActivity(Singup)"), android.heard());

		GlobalApplication.StartPhase(game);
		android.follow();
		// The stored account reopens the session, so KakaoTalk is not asked, and the game hears
		// only one SetUserID.
		assertFalse(android.kakaoTalkAsked());
		assertEquals(asList("KakaoManager.SetUserID(1)", "KakaoManager.LoginCallback(1)",
				"KakaoManager.CloseActivity(Login)", "KakaoManager.CloseActivity(Singup)"), android.heard());
	}

	@Test
	public void loginThatKakaoTalkCancelsOnlyClosesLogin() throws Exception
	{
		GlobalApplication.StartPhase(game);
		android.follow();
		android.answerKakaoTalk(null);
		android.follow();
		// A refused answer fails the session's opening, so no user id or login code reaches the
		// game.
		assertEquals(asList("KakaoManager.CloseActivity(Login)"), android.heard());
	}

	@Test
	public void logoutClosesTheSession() throws Exception
	{
		logIn("player@example.com");
		GlobalApplication.SeesionOpen(game, 2);
		android.follow();
		assertEquals(asList("KakaoManager.LogoutCallback(1)",
				"KakaoManager.CloseActivity(Login)", "KakaoManager.CloseActivity(Singup)"), android.heard());

		GlobalApplication.StartPhase(game);
		android.follow();
		// Logout cleared the stored account, so the next StartPhase asks KakaoTalk again.
		assertTrue(android.kakaoTalkAsked());
	}

	@Test
	public void unlinkDropsTheAccountFromTheApp() throws Exception
	{
		logIn("player@example.com");
		GlobalApplication.SeesionOpen(game, 3);
		android.follow();
		assertEquals(asList("KakaoManager.SetUserID(1)", "KakaoManager.UnlinkCallback(1)",
				"KakaoManager.CloseActivity(Login)", "KakaoManager.CloseActivity(Singup)"), android.heard());

		// Unlink removed the member record but not the next-id counter, now 2, so signing up again
		// gives id 2.
		assertEquals("KakaoManager.SetUserID(2)", logIn("player@example.com").get(0));
	}

	@Test
	public void unlinkWithTheSessionClosedOrAnAccountNotSignedUp() throws Exception
	{
		// Nobody has logged in, so GameAPI reports the closed session before the game hears code
		// 2.
		GlobalApplication.Unlink();
		assertEquals(asList("KakaoManager.ErrorMessageCallback(The session is closed.)", "KakaoManager.UnlinkCallback(2)"),
				android.heard());

		GlobalApplication.StartPhase(game);
		android.follow();
		android.answerKakaoTalk("player@example.com");
		// The answer is not followed, so the account is in the session but not signed up, and the
		// game hears only code 3.
		GlobalApplication.Unlink();
		assertEquals(asList("KakaoManager.UnlinkCallback(3)"), android.heard());
	}

	@Test
	public void clientErrorEndsTheLoginWithCode4() throws Exception
	{
		ConnectivityManager connectivity = (ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, GameAPI fails with the client error before it looks at the
		// session.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		GlobalApplication.LogIn(game);
		android.follow();
		assertEquals(asList("KakaoManager.ErrorMessageCallback(The network is not connected.)", "KakaoManager.LoginCallback(4)",
				"KakaoManager.CloseActivity(Singup)"), android.heard());
	}

	@Test
	public void loginButtonOpensTheSessionAndSignsUp() throws Exception
	{
		GlobalApplication.LogIn(game);
		android.follow();
		assertEquals(asList("KakaoManager.CloseActivity(Singup)"), android.heard());
		// The tapped LoginButton opens the session with the adapter's first AuthType, which asks
		// KakaoTalk.
		android.top().findViewById(R.id.com_kakao_login).performClick();
		android.follow();
		assertTrue(android.kakaoTalkAsked());
		android.answerKakaoTalk("player@example.com");
		android.follow();
		assertEquals(asList("KakaoManager.SetUserID(1)", "KakaoManager.CloseActivity(Login)", "KakaoManager.CloseActivity(Singup)"),
				android.heard());

		// With the account stored and signed up, LogIn only closes Singup.
		GlobalApplication.LogIn(game);
		android.follow();
		assertEquals(asList("KakaoManager.CloseActivity(Singup)"), android.heard());
	}

	@Test
	public void loginButtonThatKakaoTalkCancelsResetsTheScene() throws Exception
	{
		GlobalApplication.LogIn(game);
		android.follow();
		android.top().findViewById(R.id.com_kakao_login).performClick();
		android.follow();
		android.answerKakaoTalk(null);
		android.follow();
		// A refused answer from the button resets the scene before Login closes.
		assertEquals(asList("KakaoManager.CloseActivity(Singup)", "GameManager.ResetScene()", "KakaoManager.CloseActivity(Login)"),
				android.heard());
	}
}
