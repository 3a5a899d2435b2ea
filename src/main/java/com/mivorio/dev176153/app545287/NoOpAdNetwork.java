package com.mivorio.dev176153.app545287;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * An ad network that never shows anything.
 */
public final class NoOpAdNetwork extends AdNetwork {
	/*
	 * Methods
	 */
	@Override
	protected final boolean canShow() {
		// Every check reports false, so this network never displays anything, whatever activity or
		// view is passed.
		return false;
	}

	@Override
	protected final boolean canShowIn(final Activity activity, final View view) {
		return false;
	}

	@Override
	public final boolean tryShow(final Activity activity, final ViewGroup view, final SlideDirection dir) {
		return false;
	}

	@Override
	protected final int getPriority() {
		return 0;
	}

}
