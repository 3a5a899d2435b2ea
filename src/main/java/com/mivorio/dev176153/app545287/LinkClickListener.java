/*
 * Click listener holding an About50564 and a URL; each click passes that stored URL to the
 * object's openLink.
 */
package com.mivorio.dev176153.app545287;

import android.view.View;

/**
 * Listener for the link click actions.
 */
final class LinkClickListener implements View.OnClickListener {
	final About50564 about;
	final String url;

	LinkClickListener(About50564 about, String url) {
		this.about = about;
		this.url = url;
	}

	@Override
	public final void onClick(View view) {
		about.openLink(url);
	}
}
