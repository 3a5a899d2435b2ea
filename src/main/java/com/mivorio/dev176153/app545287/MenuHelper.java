/*
 * Static helpers that every screen calls: configureActionBar in onCreate, addMenuItems in
 * onCreateOptionsMenu, and handleMenuItem first in onOptionsItemSelected, with the screen's own
 * handling as the fallback. Both the home item and the action bar icon lead back to the Dashboard.
 */
package com.mivorio.dev176153.app545287;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * The action bar and the app-wide menu that every screen shares.
 */
public final class MenuHelper {
	/**
	 * The theme the manifest gives the application.
	 */
	public static int getThemeId(final Context context) {
		// Returns 0 when the manifest sets no application theme.
		return context.getApplicationInfo().theme;
	}

	/**
	 * The icon is clickable and leads back to the dashboard; 0 keeps the default icon.
	 */
	public static void configureActionBar(final ActionBar actionBar, final boolean showUp, final int icon) {
		// Enabled so that taps on the icon arrive as android.R.id.home and reach handleMenuItem.
		actionBar.setHomeButtonEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(showUp);
		if (icon != 0) {
			actionBar.setIcon(icon);
		}
	}

	public static void applyTheme(final Activity activity, final ActionBar actionBar, final int themeId) {
		if (themeId != 0) {
			// setTheme affects only the views inflated after it, so call this before
			// setContentView; a themeId of 0 leaves the current theme.
			activity.setTheme(themeId);
		}
	}

	/**
	 * Shows the action bar again when a screen comes to the front.
	 */
	public static void updateActionBar(final ActionBar actionBar, final int themeId) {
		if (actionBar != null) {
			actionBar.show();
		}
	}

	public static void addMenuItems(final MenuInflater inflater, final Menu menu) {
		inflater.inflate(R.menu.mivorio_app_menu, menu);
	}

	/**
	 * The Home item and the action bar icon go back to the dashboard. Returns true when handled.
	 */
	public static boolean handleMenuItem(final Activity activity, final MenuItem item) {
		final int id = item.getItemId();
		// android.R.id.home is the id that the action bar icon reports.
		if (id == R.id.menu_home || id == android.R.id.home) {
			final Intent intent = new Intent(activity, Dashboard.class);
			// CLEAR_TOP finishes the screens above a Dashboard that is already in the task, so
			// Back does not return to them.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			ActivityLauncher.launchIntent(activity, intent);
			return true;
		}
		// Returning false lets the caller fall through to its own handling.
		return false;
	}
}
