package com.mivorio.dev176153.app545287;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for the primary ad service, which is not rebuilt here. It is always available and
 * binds a plain placeholder banner, so AdNetwork.show runs its own code.
 */
public final class PrimaryAdNetwork extends AdNetwork {
	@Override
	protected final boolean isAvailable() {
		return true;
	}

	@Override
	protected final int getLayoutResId() {
		return R.layout.ad_banner_placeholder;
	}

	@Override
	protected final boolean bindView(final Activity activity, final View adView) {
		return true;
	}
}
