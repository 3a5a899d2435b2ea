/*
 * A Runnable that starts a fixed intent from a fixed activity, so the start can be handed around
 * as an object; LifecycleTracker.execute runs it at once.
 */
package com.mivorio.dev176153.app545287;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts its intent from its activity when run.
 */
public final class IntentTask implements Runnable {
	final Activity activity;
	final Intent intent;

	public IntentTask(final Activity activity, final Intent intent) {
		this.activity = activity;
		this.intent = intent;
	}

	@Override
	public final void run() {
		this.activity.startActivity(this.intent);
	}
}
