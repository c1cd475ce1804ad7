package com.billing;

import android.app.Activity;
import android.util.Log;

/** Stand-in for the carrier billing connection: holds the activity, starts no billing, nothing is ever paid. */
public class PayConnect {
	public Activity activity;

	public void init(long appId) {
		Log.i("billing", "stand-in: no billing for " + appId);
	}
}
