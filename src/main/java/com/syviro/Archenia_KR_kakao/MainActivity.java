/*
 * Hosts the Unity player. onCreate only defers to UnityPlayerActivity and adds nothing, and the
 * Kakao login activities are started on top of it.
 */
package com.syviro.Archenia_KR_kakao;

import android.os.Bundle;

import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity
{
	//================================================================================
	// OnCreate
	//================================================================================	
    @Override
    protected void onCreate(Bundle savedInstanceState)
	{
        super.onCreate(savedInstanceState);        
    }
}
