/*
 * Subclass of UnityPlayerActivity whose onCreate adds nothing beyond the inherited setup.
 */
package com.syviro.Archenia_KRG_kakao;

import android.os.Bundle;

import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity
{

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState); 
	}
}
