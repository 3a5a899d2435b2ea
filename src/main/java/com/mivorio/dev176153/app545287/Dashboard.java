/*
 * The launcher list, whose rows come from ListItemBackgroundAdapter. A row's position indexes both
 * getClassNamesArray and the activity_000_titles array, and ActivityLauncher starts the class at
 * that position under the matching title. The adapter is created in onCreate and released in
 * onDestroy.
 */
package com.mivorio.dev176153.app545287;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockListActivity;

/**
 * The launcher: a list of the app's sections. A row opens its section.
 */
public class Dashboard extends SherlockListActivity implements ClassNamesProvider {
	private ListItemBackgroundAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.adapter = new ListItemBackgroundAdapter(this);
		setListAdapter(this.adapter);
	}

	/**
	 * The sections' classes, relative to the app package, in the order of the title arrays.
	 */
	@Override
	public String[] getClassNamesArray(final Context context) {
		return new String[] {"Website349507", "Website349508", "About50564", "Contact25147", "Gallery76135"};
	}

	@Override
	protected void onListItemClick(ListView list, View view, int position, long id) {
		// A position past the end of either array throws here, so the rows, the class names and
		// the titles must keep the same length.
		ActivityLauncher.launchActivityByName(this, getClassNamesArray(this)[position],
				getResources().getStringArray(R.array.activity_000_titles)[position]);
	}

	@Override
	protected void onDestroy() {
		this.adapter.release();
		super.onDestroy();
	}
}
