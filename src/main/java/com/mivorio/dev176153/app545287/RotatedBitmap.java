package com.mivorio.dev176153.app545287;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

public final class RotatedBitmap {
	// # degrees to rotate. Plain old orientation is 0.
	int rotation = 0;

	// The bitmap before rotating.
	Bitmap bitmap = null;
	int width, height;

	// rotated bitmap size - calculated from rotation and bitmap size whenever the bitmap is set.
	int rotatedWidth, rotatedHeight;

	public RotatedBitmap(Bitmap bitmap, int rotation) {
		// Java's % keeps the sign, so 450 becomes 90 but -90 stays -90.
		this.rotation = rotation % 360;
		this.setBitmap(bitmap);
	}

	public final int getRotation() {
		// normalise rotation to less than a full turn.
		return this.rotation % 360;
	}

	public final void setBitmap(Bitmap bmap) {
		this.bitmap = bmap;
		// A null bitmap leaves the previous width, height and rotated size in place.
		if (this.bitmap != null) {
			this.width = bmap.getWidth();
			this.height = bmap.getHeight();
			this.computeRotatedSize();
		}
	}

	/**
	 * Sizes the box that holds the rotated bitmap; mapRect returns the bounds aligned to the axes.
	 */
	final void computeRotatedSize() {
		final Matrix matrix = new Matrix();
		matrix.preTranslate(-this.width/2, -this.height/2);
		matrix.postRotate(this.rotation);
		matrix.postTranslate(this.width/2,this.width/2);

		final RectF dst = new RectF(0, 0, this.width, this.height);
		matrix.mapRect(dst);

		// For example, 200x100 at 90 degrees gives 100x200, and 100x100 at 45 degrees gives about
		// 141x141, with the cast cutting off the fraction.
		this.rotatedWidth = (int) dst.width();
		this.rotatedHeight = (int) dst.height();
	}
}
