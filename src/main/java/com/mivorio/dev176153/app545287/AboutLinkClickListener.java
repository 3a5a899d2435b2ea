/*
 * Handles a view click by calling openLink on the About screen it was built with, passing the URL
 * stored when the listener was made.
 */
package com.mivorio.dev176153.app545287;

import android.view.View;

/**
 * Each instance keeps one About screen and one URL, so every link needs its own listener.
 */
final class AboutLinkClickListener implements View.OnClickListener {
	final About50564 about;
	final String url;
	
	AboutLinkClickListener(About50564 about, String url) {
		this.about = about;
		this.url = url;
	}
	
	@Override
	public final void onClick(View v) {
		about.openLink(this.url);
	}
}
