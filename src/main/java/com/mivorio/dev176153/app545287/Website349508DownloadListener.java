/*
 * Starts a view activity for each download the web view reports. It does not fetch the file
 * itself.
 */
package com.mivorio.dev176153.app545287;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download to whatever app views its url.
 */
final class Website349508DownloadListener implements DownloadListener {
	final Website349508 website;

	Website349508DownloadListener(final Website349508 website) {
		this.website = website;
	}

	@Override
	public final void onDownloadStart(final String url, final String userAgent, final String contentDisposition, final String mimetype, final long contentLength) {
		// Only the url is used. The user agent, content disposition, mime type and length are
		// ignored.
		this.website.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
