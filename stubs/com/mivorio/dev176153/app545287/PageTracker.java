package com.mivorio.dev176153.app545287;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the analytics service, which is not rebuilt here: each event is written to the log.
 */
public final class PageTracker {
	static final String TAG = "PageTracker";

	public static void track(final String pageName) {
		Log.i(TAG, "track " + pageName);
	}

	public static void onCreate(final Activity activity) {
		Log.i(TAG, "create " + activity.getLocalClassName());
	}

	public static void onStart(final Activity activity, final String pageName) {
		Log.i(TAG, "start " + activity.getLocalClassName() + " " + pageName);
	}

	public static void onStop(final Activity activity) {
		Log.i(TAG, "stop " + activity.getLocalClassName());
	}
}
