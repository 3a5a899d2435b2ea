/*
 * Keeps one share intent per history file name in a static map and resolves it through the package
 * manager. Callers set the intent first, then list the accepting activities, then pick one by its
 * index in that list. chooseActivity runs the query again, so an index is only meaningful against
 * the latest result of getActivities. Several providers naming the same file share one model and
 * so see each other's intent.
 */
package com.mivorio.dev176153.app545287;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Holds the share intent for one history file name and finds the activities that accept it.
 */
final class ShareChooserModel {
	/**
	 * Entries are added and never removed, so a model lives as long as the class and keeps the
	 * last intent set on it.
	 */
	private static final HashMap<String, ShareChooserModel> models =
			new HashMap<String, ShareChooserModel>();
	private final Context context;
	private Intent intent;

	private ShareChooserModel(Context context) {
		this.context = context;
	}

	/**
	 * One model per history file name, shared by every provider that names it.
	 */
	static ShareChooserModel get(Context context, String historyFileName) {
		ShareChooserModel model = models.get(historyFileName);
		if (model == null) {
			// Only the first caller's context is used for a name; later calls return the cached
			// model and ignore their context. Storing the application context keeps the static map
			// from holding the caller's activity.
			model = new ShareChooserModel(context.getApplicationContext());
			models.put(historyFileName, model);
		}
		return model;
	}

	void setIntent(Intent intent) {
		this.intent = intent;
	}

	/**
	 * The activities that resolve the intent; none while no intent is set.
	 */
	List<ResolveInfo> getActivities() {
		if (this.intent == null) {
			return Collections.emptyList();
		}
		return this.context.getPackageManager().queryIntentActivities(this.intent, 0);
	}

	/**
	 * Returns a copy of the intent aimed at the activity at index, or null while no intent is set.
	 */
	Intent chooseActivity(int index) {
		if (this.intent == null) {
			return null;
		}
		// The list is queried again here, so index must be within getActivities().size() at this
		// moment; otherwise List.get throws IndexOutOfBoundsException.
		final ActivityInfo info = getActivities().get(index).activityInfo;
		// The copy gets the component, so the shared intent stays unaimed for the next choice.
		final Intent chosen = new Intent(this.intent);
		chosen.setComponent(new ComponentName(info.packageName, info.name));
		return chosen;
	}
}
