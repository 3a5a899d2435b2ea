package com.mivorio.dev176153.app545287;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Never shows anything. Every bind and show reports failure and the layout id is zero.
 */
public final class NoOpBannerHelper extends AdNetwork {
	@Override
	protected final boolean isAvailable() {
		return false;
	}

	@Override
	protected final boolean bindView(Activity owner, View adView) {
		return false;
	}

	@Override
	public final boolean show(Activity owner, ViewGroup groupView, SlideDirection slideDirection) {
		return false;
	}

	@Override
	protected final int getLayoutResId() {
		return 0;
	}
}
