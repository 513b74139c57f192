// Stand-in for Glide's BitmapTransformation (not served): a transformation written against a bitmap
// pool; a target size of Target.SIZE_ORIGINAL means the bitmap's own size, and the pool makes a
// fresh bitmap each time.
package com.bumptech.glide.load.resource.bitmap;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

public abstract class BitmapTransformation implements Transformation<Bitmap> {
    private static final BitmapPool POOL = (width, height, config) -> Bitmap.createBitmap(width, height, config != null ? config : Bitmap.Config.ARGB_8888);

    protected abstract Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight);

    public abstract void updateDiskCacheKey(MessageDigest messageDigest);

    @Override
    public Bitmap transform(Context context, Bitmap resource, int outWidth, int outHeight) {
        int width = outWidth == Integer.MIN_VALUE ? resource.getWidth() : outWidth;
        int height = outHeight == Integer.MIN_VALUE ? resource.getHeight() : outHeight;
        if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth + " or height: " + outHeight
                    + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }
        return transform(POOL, resource, width, height);
    }
}
