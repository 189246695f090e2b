package com.jaldara.gamehelper.lib.bitmapfun;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Holds a screen's loaded images in memory, an eighth of the heap at most, until the screen clears it.
 */
public class ImageWorker {

	private LruCache<String, Bitmap> memCache;

	public ImageWorker(Context context) {
		memCache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
			@Override
			protected int sizeOf(String key, Bitmap value) {
				return value.getByteCount();
			}
		};
	}

	public void clearMemCache() {
		memCache.evictAll();
	}
}
