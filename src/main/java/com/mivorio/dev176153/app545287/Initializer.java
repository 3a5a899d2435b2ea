/*
 * Forwards a screen's creation to FallbackManager.dispatchCreate and holds no state of its own.
 */
package com.mivorio.dev176153.app545287;

import android.app.Activity;

/**
 * Tells the ad networks that a screen was created.
 */
public final class Initializer {
	public static void initialize(final Activity activity) {
		FallbackManager.dispatchCreate(activity);
	}
}
