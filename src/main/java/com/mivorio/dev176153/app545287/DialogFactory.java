/*
 * Builds the page-load error alert in two steps: createDialog gives it a title and an OK button,
 * and prepareDialog sets its message each time it is shown.
 */
package com.mivorio.dev176153.app545287;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Builds dialog 0 of the website screens: the page could not be loaded.
 */
public final class DialogFactory {
	public static Dialog createDialog(final Activity activity) {
		// A null listener on OK means the button only dismisses the dialog.
		return new AlertDialog.Builder(activity)
				.setTitle(R.string.page_load_error_title)
				.setPositiveButton(android.R.string.ok, null)
				.create();
	}

	/**
	 * Sets the message before each showing.
	 */
	public static void prepareDialog(final Dialog dialog) {
		((AlertDialog) dialog).setMessage(dialog.getContext().getString(R.string.page_load_error));
	}
}
