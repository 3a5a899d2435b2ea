package com.mivorio.dev176153.app545287;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Loads icons from the activity_000_icons array on a worker thread, holding the context and
 * the array by weak references.
 */
public final class IconLoader {
	/*
	 * Data Fields
	 */
	final DrawableCache cache;
	/**
	 * Queue of DrawableRequest items that DrawableWorker removes from the front.
	 */
	final ArrayList<DrawableRequest> pending;
	/**
	 * Bound to the looper of the constructing thread, so deliveries run on that thread; the
	 * constructing thread needs a looper.
	 */
	final Handler handler = new Handler();
	final DrawableWorker worker = new DrawableWorker(this);
	WeakReference<Context> contextRef = null;
	WeakReference<TypedArray> iconsRef = null;
	private int iconsResId = 0;
	/**
	 * Created here but not started.
	 */
	Thread thread = new Thread(worker);

	/**
	 * Initialize the loader, using the provided cache, also recording the
	 * current icon resource array identifier so it can be reloaded later.
	 *
	 * @param cache   the app's drawable cache
	 * @param context the current context to hold a weak reference to, which can give access to the icons.
	 */
	IconLoader(final DrawableCache cache, final Context context) {
		this.cache = cache;
		this.pending = new ArrayList<DrawableRequest>();
		// Stored so reloadIcons can obtain the same array again after the weak reference is
		// cleared.
		this.iconsResId = R.array.activity_000_icons;
		this.contextRef = new WeakReference<Context>(context);
		Resources resources = context.getResources();
		if (resources != null) {
			// Held weakly, so the array can be collected at any time. DrawableWorker then calls
			// reloadIcons to obtain it again.
			this.iconsRef = new WeakReference<TypedArray>(resources.obtainTypedArray(R.array.activity_000_icons));
		}
	}

	/**
	 * Recycle the current icon array, if it is configured.
	 */
	public final void recycleIcons() {
		if (this.iconsRef != null) {
			final TypedArray iconsArray = this.iconsRef.get();
			if (iconsArray != null) {
				// After recycle, this array must not be read again.
				iconsArray.recycle();
			}
		}
	}

	/**
	 * Recycle the current icon array, if it is configured.
	 * Then obtain a new resource array from the specified resources instance.
	 *
	 * @param resources the resources source to reload icons from
	 */
	public final void reloadIcons(final Resources resources) {
		this.recycleIcons();
		if (resources != null) {
			this.iconsRef = new WeakReference<TypedArray>(resources.obtainTypedArray(this.iconsResId));
		}
	}
}
