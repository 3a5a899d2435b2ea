/*
 * Static hooks that screens call from their lifecycle. Resume and destroy are forwarded to
 * FallbackManager, and attachToLayout shows ads through the primary network, with the one shared
 * FallbackManager as that network's fallback listener.
 */
package com.mivorio.dev176153.app545287;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Joins the screens' lifecycle to the ad networks of the FallbackManager and runs launch tasks.
 */
public final class LifecycleTracker {
	/**
	 * One instance for the whole process, so every screen shares the fallback position until reset
	 * is called.
	 */
	private static final FallbackManager fallbackManager = new FallbackManager();

	/**
	 * Sets the fallback chain back to its start.
	 */
	public static void reset() {
		fallbackManager.resetFallbackIndex();
	}

	public static void execute(final Activity activity, final IntentTask task) {
		task.run();
	}

	/**
	 * Shows the first network in the layout. When it shows nothing, the FallbackManager is asked
	 * for the next network of the chain.
	 */
	public static void attachToLayout(final Activity activity, final LinearLayout layout, final SlideDirection direction) {
		final AdNetwork network = FallbackManager.getPrimaryNetwork();
		// Set before show, so the network can already reach the manager while it is showing.
		network.fallbackListener = fallbackManager;
		if (!network.show(activity, layout, direction)) {
			// Asked through the listener that was just set, which is the shared fallbackManager.
			network.fallbackListener.getNextFallbackNetwork(activity, layout);
		}
	}

	public static void onResume(final Activity activity) {
		FallbackManager.dispatchResume(activity);
	}

	public static void onDestroy(final Activity activity) {
		FallbackManager.dispatchDestroy(activity);
	}

	public static void onBackPressed(final Activity activity) {
	}

	public static void onPause(final Activity activity) {
	}

	public static void onStart(final Activity activity) {
	}

	public static void onStop(final Activity activity) {
	}
}
