package com.mivorio.dev176153.app545287;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class ScreenSizeUtil {

	/**
	 * An Activity reports its display's metrics. Any other context falls back to resource metrics.
	 */
	public static boolean isSmallScreen(Context context) {
		DisplayMetrics metrics = new DisplayMetrics();

		// if we have a context and it is an Activity -- we can directly
		// retrieve display metrics.
		if (context != null) {
			if (context instanceof Activity) {
				((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
			}
			// if not an activity, then use resources from the context
			else {
				Resources resources = context.getResources();

				metrics = new DisplayMetrics();

				if (resources != null) {
					metrics = resources.getDisplayMetrics();
				}
			}
		}

		// without a context or metrics, not treated as a small screen
		boolean isSmallScreen = false;
		if (context != null && metrics != null) {
			// Raw pixels, not density units: a height of 480 counts as small, 800 does not.
			if (metrics.heightPixels <= 500) {
				isSmallScreen = true;
			}
		}

		return isSmallScreen;
	}
}
