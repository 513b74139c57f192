// Part of the Glide stand-in (not served): the scaling the bitmap transformations share.
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

final class BitmapScaling {
    private BitmapScaling() {
    }

    /**
     * Scales by the strategy's factor; with crop, the result is exactly the requested size, cut
     * around the centre. A size of zero or less (Target.SIZE_ORIGINAL) keeps the bitmap.
     */
    static Bitmap scale(Bitmap source, int outWidth, int outHeight, DownsampleStrategy strategy, boolean crop) {
        if (source == null || outWidth <= 0 || outHeight <= 0 || source.getWidth() <= 0 || source.getHeight() <= 0) {
            return source;
        }
        float factor = strategy.scale(source.getWidth(), source.getHeight(), outWidth, outHeight);
        int width = crop ? outWidth : Math.max(1, Math.round(source.getWidth() * factor));
        int height = crop ? outHeight : Math.max(1, Math.round(source.getHeight() * factor));
        if (width == source.getWidth() && height == source.getHeight()) {
            return source;
        }
        Matrix matrix = new Matrix();
        matrix.setScale(factor, factor);
        if (crop) {
            matrix.postTranslate((outWidth - source.getWidth() * factor) / 2f, (outHeight - source.getHeight() * factor) / 2f);
        }
        Bitmap result = Bitmap.createBitmap(width, height, source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888);
        new Canvas(result).drawBitmap(source, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }
}
