/*
 * Resolves a drawable name to its resource id at run time through getIdentifier, searching this
 * app's package.
 */
package com.mivorio.dev176153.app545287;

import android.content.Context;

/**
 * Finds the app's drawables by name.
 */
public final class ResourceLookup {
	/**
	 * Returns the id of the named drawable, or 0 when there is none.
	 */
	public final int lookup(final Context context, final String name) {
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}
}
