/* Stand-in for Kakao's SDK (a user's profile in the app), not Kakao's code. */
package com.kakao.usermgmt.response.model;

public class UserProfile
{
	private final long id;

	public UserProfile(long id)
	{
		this.id = id;
	}

	public long getId()
	{
		return id;
	}
}
