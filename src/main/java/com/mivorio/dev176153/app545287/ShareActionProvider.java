/*
 * Provides the share item, building its sub-menu on demand from ShareChooserModel's list of
 * activities. setShareIntent sets the share intent on that same model. Whether the sub-menu exists
 * is decided by ShareEnabledAdapter, which is handed this provider, and the host sets
 * shareEnabledCallback, as Gallery76135 does.
 */
package com.mivorio.dev176153.app545287;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.SubMenu;

import java.util.List;

/**
 * Action provider for a share item: its sub-menu lists the apps that accept the share intent, and
 * picking one starts it.
 */
public final class ShareActionProvider extends ActionProvider {
	final Context context;
	/**
	 * Both onPrepareSubMenu and setShareIntent pass this same name to ShareChooserModel.get.
	 */
	final String historyFileName = "share_history.xml";
	ShareEnabledCallback shareEnabledCallback;
	private final ShareEnabledCheck shareEnabledCheck = new ShareEnabledAdapter(this);

	public ShareActionProvider(Context context) {
		super(context);
		this.context = context;
	}

	/**
	 * No action view; the item shows as a plain item with a sub-menu.
	 */
	@Override
	public final View onCreateActionView() {
		return null;
	}

	@Override
	public final boolean hasSubMenu() {
		return this.shareEnabledCheck.isShareEnabled();
	}

	/**
	 * Lists the model's activities; each item's id is the activity's index in the model.
	 */
	@Override
	public final void onPrepareSubMenu(SubMenu subMenu) {
		// Cleared first because the sub-menu is prepared each time it opens, and the old items
		// would otherwise be doubled.
		subMenu.clear();
		final List<ResolveInfo> activities = ShareChooserModel.get(this.context, this.historyFileName).getActivities();
		final PackageManager pm = this.context.getPackageManager();
		final ShareMenuItemClickListener listener = new ShareMenuItemClickListener(this);
		for (int i = 0; i < activities.size(); i++) {
			final ResolveInfo info = activities.get(i);
			// Using i as the order keeps the model's order in the menu, and the one listener
			// serves every item, telling them apart by id.
			subMenu.add(Menu.NONE, i, i, info.loadLabel(pm)).setIcon(info.loadIcon(pm)).setOnMenuItemClickListener(listener);
		}
	}

	public final void setShareIntent(Intent intent) {
		ShareChooserModel.get(this.context, this.historyFileName).setIntent(intent);
	}
}
