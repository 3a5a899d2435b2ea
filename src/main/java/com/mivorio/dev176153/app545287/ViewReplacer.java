/*
 * Swaps a view for a newly inflated layout at the same child index in its parent, returning the
 * new view, or null when the view, inflater or parent is missing.
 */
package com.mivorio.dev176153.app545287;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Helper to replace a view's layout while retaining the same location.
 */
public final class ViewReplacer {
	public static View replaceView(View view, int layoutId) {
		View newView = null;
		if (view != null) {
			LayoutInflater inflater =
					(LayoutInflater) view.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			if (inflater != null) {
				ViewGroup parent = (ViewGroup) view.getParent();
				if (parent != null) {
					int index = parent.indexOfChild(view);
					parent.removeView(view);
					// With attachToRoot false the parent only supplies layout params, so addView
					// can insert the view at the old index.
					newView = inflater.inflate(layoutId, parent, false);
					parent.addView(newView, index);
				}
			}
		}
		return newView;
	}
}
