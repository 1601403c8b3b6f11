package com.syviro.Archenia_KR_kakao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.kakao.auth.Session;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Plays, for the tests and the example, Android's part (creating each activity that is asked for,
 * destroying each one that finished), KakaoTalk's answer to a login request, and the game's ears:
 * the "Unity" log lines that UnityPlayer.UnitySendMessage writes.
 */
public class AndroidHost
{
	private final List<ActivityController<? extends Activity>> alive = new ArrayList<>();
	private Intent kakaoTalkRequest;
	private int heardSoFar;

	public <T extends Activity> T launch(Class<T> activityClass)
	{
		ActivityController<T> controller = Robolectric.buildActivity(activityClass).setup();
		alive.add(controller);
		return controller.get();
	}

	/** The activity created last that is still alive. */
	public Activity top()
	{
		return alive.get(alive.size() - 1).get();
	}

	/** Lets the plug-in's 250 ms handoffs run, and does Android's part, until nothing is left to do. */
	public void follow() throws ClassNotFoundException
	{
		boolean changed = true;
		while (changed)
		{
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
			changed = false;
			Intent intent;
			while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null)
			{
				changed = true;
				if (Session.ACTION_KAKAOTALK_LOGIN.equals(intent.getAction()))
				{
					kakaoTalkRequest = intent;
				}
				else
				{
					Class<? extends Activity> activityClass = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
					alive.add(Robolectric.buildActivity(activityClass, intent).setup());
				}
			}
			for (ActivityController<? extends Activity> controller : new ArrayList<>(alive))
			{
				if (controller.get().isFinishing())
				{
					controller.pause().stop().destroy();
					alive.remove(controller);
					changed = true;
				}
			}
		}
	}

	/** Whether a login request waits for KakaoTalk's answer. */
	public boolean kakaoTalkAsked()
	{
		return kakaoTalkRequest != null;
	}

	/** KakaoTalk answers the waiting request: the account logged in, or, with null, the login cancelled. */
	public void answerKakaoTalk(String account)
	{
		Intent data = account == null ? null : new Intent().putExtra(Session.EXTRA_ACCOUNT, account);
		shadowOf(top()).receiveResult(kakaoTalkRequest, account == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
		kakaoTalkRequest = null;
	}

	/** What the game heard since the last call, as "Object.Method(message)". */
	public List<String> heard()
	{
		List<String> all = ShadowLog.getLogsForTag("Unity").stream().map(item -> item.msg).collect(Collectors.toList());
		List<String> news = new ArrayList<>(all.subList(heardSoFar, all.size()));
		heardSoFar = all.size();
		return news;
	}
}
