/*
 * Stand-in for the Unity engine's UnityPlayer, not Unity's code: it renders nothing. UnitySendMessage
 * writes each message to Android's log (tag "Unity") so that a run shows what the game hears.
 */
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer
{
	public static Activity currentActivity;

	public static void UnitySendMessage(String gameObject, String method, String message)
	{
		Log.i("Unity", gameObject + "." + method + "(" + message + ")");
	}
}
