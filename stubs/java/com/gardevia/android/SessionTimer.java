// Stand-in for the com.gardevia.android SDK's SessionTimer: the times the app last came to and left the front.
package com.gardevia.android;

public class SessionTimer {
	private static long resumeTime;
	private static long pauseTime;

	public static void setResumeTime(long time) {
		resumeTime = time;
	}

	public static void setPauseTime(long time) {
		pauseTime = time;
	}
}
