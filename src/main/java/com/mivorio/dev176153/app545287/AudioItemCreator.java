package com.mivorio.dev176153.app545287;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Creator object for building AudioItem instances from Parcel objects.
 */
final class AudioItemCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(final Parcel in) {
		// Nothing is read from the parcel, so its contents never affect the item created.
		return new AudioItem();
	}

	@Override
	public final Object[] newArray(final int size) {
		return new AudioItem[size];
	}
}
