/*
 * Answers a page's geolocation prompt from the screen's geolocationEnabled flag, which is read
 * when each prompt arrives.
 */
package com.mivorio.dev176153.app545287;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Grants a page's geolocation prompt only when the screen has geolocation enabled.
 */
final class Website349507ChromeClient extends WebChromeClient {
	final Website349507 website;

	Website349507ChromeClient(final Website349507 website) {
		this.website = website;
	}

	@Override
	public final void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
		// retain is false, so the answer is not remembered and the next prompt reads the flag
		// again.
		callback.invoke(origin, this.website.geolocationEnabled, false);
	}
}
