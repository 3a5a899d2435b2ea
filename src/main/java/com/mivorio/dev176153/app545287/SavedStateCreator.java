/*
 * Rebuilds SlidingPanel.SavedState objects from a Parcel and makes arrays of them, for Android's
 * parcel restore step.
 */
package com.mivorio.dev176153.app545287;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel in) {
		return new SlidingPanel.SavedState(in);
	}

	@Override
	public final Object[] newArray(int size) {
		return new SlidingPanel.SavedState[size];
	}
}
