/*
 * Maps the SIM's operator code to a one-digit carrier string, "1" to "3", with "0" for null or any
 * unlisted code.
 */
package com.telteren.bubble.android.sdk;

import android.content.Context;
import android.telephony.TelephonyManager;

public class PhoneUtil {
	/** The SIM's carrier: 1 China Mobile, 2 China Unicom, 3 China Telecom, 0 other or none. */
	public static String getOperator(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		String op = tm.getSimOperator();
		if (op == null) {
			return "0";
		}
		switch (op) {
		case "46000": case "46002": case "46007":
			return "1";
		case "46001": case "46006":
			return "2";
		case "46003": case "46005": case "46011":
			return "3";
		// An empty code also lands here and gives "0".
		default:
			return "0";
		}
	}
}
