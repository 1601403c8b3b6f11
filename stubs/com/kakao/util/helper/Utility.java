/*
 * Stand-in for Kakao's SDK helper, not Kakao's code: the app's key hash is the Base64 of the SHA-1
 * of its first signing certificate.
 */
package com.kakao.util.helper;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Utility
{
	/** The key hash, or null when the app has no signing certificate. */
	public static String getKeyHash(Context context)
	{
		try
		{
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
			if (info.signatures == null || info.signatures.length == 0)
			{
				return null;
			}
			byte[] sha1 = MessageDigest.getInstance("SHA-1").digest(info.signatures[0].toByteArray());
			return Base64.encodeToString(sha1, Base64.NO_WRAP);
		}
		catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e)
		{
			return null;
		}
	}
}
