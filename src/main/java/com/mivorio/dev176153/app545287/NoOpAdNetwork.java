/*
 * An ad network stub that is never available, binds no view, shows nothing and reports no layout.
 */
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
	protected final boolean isAvailable() {
		return false;
	}

	@Override
	protected final boolean bindView(final Activity activity, final View view) {
		return false;
	}

	@Override
	public final boolean show(final Activity activity, final ViewGroup view, final SlideDirection dir) {
		return false;
	}

	@Override
	protected final int getLayoutResId() {
		// Zero is not a valid resource id, so callers get no layout to inflate.
		return 0;
	}

}
