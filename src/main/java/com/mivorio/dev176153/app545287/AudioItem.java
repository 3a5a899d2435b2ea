/*
 * A Parcelable with no state: writeToParcel writes nothing, so AudioItemCreator must read nothing
 * back for the parcel to stay in step.
 */
package com.mivorio.dev176153.app545287;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An audio entry that can be passed in a Parcel; it carries no data.
 */
public final class AudioItem implements Parcelable {
	public static final Parcelable.Creator CREATOR = new AudioItemCreator();

	AudioItem() {
	}

	@Override
	public final int describeContents() {
		// 0 means the parcelled content holds no file descriptors.
		return 0;
	}

	@Override
	public final void writeToParcel(final Parcel out, final int flags) {
	}
}
