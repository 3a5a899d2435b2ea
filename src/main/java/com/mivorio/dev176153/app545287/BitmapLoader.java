package com.mivorio.dev176153.app545287;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Loads bitmaps from the app's assets on a worker thread.
 */
public class BitmapLoader {
	static final String TAG = BitmapLoader.class.getName();
	final Handler handler;
	final BitmapCache cache;
	final ArrayList<BitmapRequest> pending;
	private final BitmapWorker worker;
	WeakReference<Context> contextRef = null;
	Thread thread;

	{
		// The Handler binds to the looper of the thread calling create, and deliveries run on that
		// thread; that thread needs a looper.
		this.handler = new Handler();
		this.worker = new BitmapWorker(this);
		this.thread = new Thread(this.worker);
	}

	/**
	 * Private; instances come from create, which supplies a SoftBitmapCache.
	 */
	private BitmapLoader(final BitmapCache cache, final Context context) {
		super();
		this.cache = cache;
		this.pending = new ArrayList<BitmapRequest>();
		this.contextRef = new WeakReference<Context>(context);
	}

	public static BitmapLoader create(final Context context) {
		return new BitmapLoader(new SoftBitmapCache(), context);
	}

	public final BitmapDrawable loadBitmap(final String path, final BitmapCallback callback) {
		// Return a cached bitmap right away; otherwise queue the request and make sure the worker is running.
		if (this.cache.hasBitmap(path)) {
			final Bitmap bitmap = this.cache.getBitmap(path);
			if (bitmap != null) {
				// A cache hit returns at once, and the callback is never invoked. On a miss this
				// method returns null and the callback fires later.
				return new BitmapDrawable(bitmap);
			}
		}
		final BitmapRequest request = new BitmapRequest(this, path, callback);
		// The worker takes requests and leaves a fresh thread for the next one under this same lock,
		// so a request is never left to a thread that has already seen the queue empty.
		synchronized (this.pending) {
			this.pending.add(request);
			// A Thread can be started only once, so a terminated one is replaced. A thread that is
			// still running picks up the new request in its loop.
			if (this.thread.getState() == Thread.State.NEW) {
				this.thread.start();
			}
			else if (this.thread.getState() == Thread.State.TERMINATED) {
				this.thread = new Thread(this.worker);
				this.thread.start();
			}
		}
		return null;
	}
}
