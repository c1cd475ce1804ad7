package com.dataeye;

/** Stand-in for DataEye's analytics SDK: keeps the report mode, reports nothing. */
public class DCAgent {
	public static int reportMode;

	public static void setReportMode(int mode) {
		reportMode = mode;
	}
}
