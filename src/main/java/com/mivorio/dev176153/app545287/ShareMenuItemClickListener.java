/*
 * Handles a share menu click by asking the chooser model for the provider's context and history
 * file to pick an intent by the item's id, then starting it.
 */
package com.mivorio.dev176153.app545287;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

final class ShareMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
	final ShareActionProvider provider;
	
	ShareMenuItemClickListener(ShareActionProvider shareActionProvider) {
		this.provider = shareActionProvider;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		final Intent shareIntent = ShareChooserModel.get(this.provider.context, this.provider.historyFileName).chooseActivity(item.getItemId());
		// A null intent means there is nothing to launch, and the activity start is skipped.
		if (null != shareIntent) {
			this.provider.context.startActivity(shareIntent);
		}
		// Returns true even when no intent was started, so the click always counts as handled.
		return true;
	}
}
