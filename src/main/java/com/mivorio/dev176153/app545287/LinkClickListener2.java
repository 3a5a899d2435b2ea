package com.mivorio.dev176153.app545287;

import android.view.View;

/**
 * A delegate for forwarding click events to the openLink method of About50564.
 * The link is preset in an instance field.
 */
final class LinkClickListener2 implements View.OnClickListener {
	/**
	 * The About50564 instance that will execute the openLink method.
	 */
	final About50564 aboutScreen;

	/**
	 * The link that will be passed through to the openLink method.
	 */
	final String link;

	/**
	 * Initializes the field instances from constructor arguments.
	 *
	 * @param aboutScreen the About50564 instance that will execute the openLink method.
	 * @param link        the link that will be passed through to the openLink method.
	 */
	LinkClickListener2(final About50564 aboutScreen, final String link) {
		// The link is fixed when the listener is created. A null aboutScreen makes every click
		// throw a NullPointerException.
		this.aboutScreen = aboutScreen;
		this.link = link;
	}

	/**
	 * Forwards onClick to openLink method of About50564.
	 */
	@Override
	public final void onClick(final View view) {
		// The clicked view is ignored, so any view sharing this listener opens the same link.
		this.aboutScreen.openLink(this.link);
	}
}
