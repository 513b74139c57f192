// Stand-in for Glide's BitmapPool (not served): hands out bitmaps of a size and config for a
// transformation to draw into.
package com.bumptech.glide.load.engine.bitmap_recycle;

import android.graphics.Bitmap;

public interface BitmapPool {
    Bitmap get(int width, int height, Bitmap.Config config);
}
