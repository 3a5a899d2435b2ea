/*
 * An AdNetwork subclass in which every override returns a constant, so no view is bound and
 * nothing is added to any parent.
 */
package com.mivorio.dev176153.app545287;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Reports itself unavailable for every check, with layout id 0.
 */
public final class DisabledItemSeven extends AdNetwork {
	@Override
	protected final int getLayoutResId() {
		return 0;
	}

	@Override
	protected final boolean isAvailable() {
		return false;
	}

	/**
	 * Returns false and leaves both the activity and the view unused.
	 */
	@Override
	protected final boolean bindView(Activity context, View adView) {
		return false;
	}

	/**
	 * Returns false whatever parent or slideDirection is given, so no view appears.
	 */
	@Override
	public final boolean show(Activity context, ViewGroup headerParent, SlideDirection slideDirection) {
		return false;
	}
}
