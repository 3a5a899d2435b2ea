package com.mivorio.dev176153.app545287;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Never shows anything. Every attach reports failure and the preferred height is zero.
 */
public final class NoOpBannerHelper extends AdNetwork {
	@Override
	protected final boolean hasContent() {
		return false;
	}

	@Override
	protected final boolean attachTo(Activity owner, View adView) {
		return false;
	}

	@Override
	public final boolean attachToGroup(Activity owner, ViewGroup groupView, SlideDirection slideDirection) {
		return false;
	}

	@Override
	protected final int getPreferredHeight() {
		return 0;
	}
}
