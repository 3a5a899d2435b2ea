/*
 * A plain View with only a context constructor. Its SavedState restores from a Parcel through the
 * base saved-state constructor.
 */
package com.mivorio.dev176153.app545287;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * A panel that SlidingPanelHideListener hides once its slide ends.
 */
public class SlidingPanel extends View {
	public SlidingPanel(final Context context) {
		super(context);
	}

	/**
	 * The panel's saved view state.
	 */
	static final class SavedState extends View.BaseSavedState {
		/**
		 * Android finds a Parcelable's creator through a public static field named CREATOR, so
		 * this name must not change.
		 */
		public static final Parcelable.Creator CREATOR = new SavedStateCreator();

		SavedState(final Parcel in) {
			super(in);
		}
	}
}
