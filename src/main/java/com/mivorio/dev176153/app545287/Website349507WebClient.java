/*
 * Mirrors page loading into the Website349507 screen. A start sets the pending-spinner flag and
 * shows progress, a finish clears both and marks the page loaded, and an error shows a dialog.
 */
package com.mivorio.dev176153.app545287;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the action bar spinner while a page loads, and dialog 0 when it fails to load.
 */
final class Website349507WebClient extends WebViewClient {
	final Website349507 website;

	Website349507WebClient(final Website349507 website) {
		this.website = website;
	}

	@Override
	public final void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
		// Kept for a menu that is not built yet, which shows the spinner once it exists.
		this.website.showProgressOnCreate = true;
		this.website.showProgress();
	}

	@Override
	public final void onPageFinished(final WebView view, final String url) {
		// Cleared first so a menu created after the load does not show the spinner again.
		this.website.showProgressOnCreate = false;
		this.website.hideProgress();
		// Set only here, so a page that only reports an error never counts as loaded.
		this.website.loaded = true;
	}

	@Override
	public final void onReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl) {
		// The error path leaves showProgressOnCreate and loaded untouched; only onPageFinished
		// changes them.
		this.website.showDialog(0);
	}
}
