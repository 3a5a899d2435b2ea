/*
 * Answers whether sharing is enabled by asking the provider's shareEnabledCallback, and answers
 * false when no callback is set.
 */
package com.mivorio.dev176153.app545287;

final class ShareEnabledAdapter implements ShareEnabledCheck {
	final ShareActionProvider provider;

	ShareEnabledAdapter(ShareActionProvider shareActionProvider) {
		this.provider = shareActionProvider;
	}

	@Override
	public final boolean isShareEnabled() {
		boolean result = false;
		// The callback is read at each call, so setting or replacing it on the provider takes
		// effect right away.
		if (this.provider.shareEnabledCallback != null) {
			result = this.provider.shareEnabledCallback.canShare();
		}
		return result;
	}
}
