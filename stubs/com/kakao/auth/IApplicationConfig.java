/* Stand-in for Kakao's SDK (what the SDK needs of the app), not Kakao's code. */
package com.kakao.auth;

import android.app.Activity;
import android.content.Context;

public interface IApplicationConfig
{
	Activity getTopActivity();

	Context getApplicationContext();
}
