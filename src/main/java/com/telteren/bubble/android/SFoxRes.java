/*
 * Holds one application-wide Context in a static field that init sets.
 */
package com.telteren.bubble.android;

import android.content.Context;

public class SFoxRes {
	public static Context context;

	public static void init(Context ctx) {
		context = ctx;
	}
}
