/*
 * Stand-in for the Unity engine's player activity, not Unity's code: it makes itself
 * UnityPlayer.currentActivity, as Unity's player does, and shows nothing.
 */
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

public class UnityPlayerActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		UnityPlayer.currentActivity = this;
	}
}
