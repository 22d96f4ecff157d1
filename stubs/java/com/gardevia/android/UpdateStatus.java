// Stand-in for the com.gardevia.android SDK's UpdateStatus: whether the update dialog is shown and the update under way.
package com.gardevia.android;

public class UpdateStatus {
	private static boolean active;
	private static boolean displayed;

	public static void setActive(boolean value) {
		active = value;
	}

	public static void setDisplayed(boolean value) {
		displayed = value;
	}
}
