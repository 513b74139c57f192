// Stand-in for Glide's FitCenter (not served): scales the image to fit inside the size.
package com.bumptech.glide.load.resource.bitmap;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

public class FitCenter implements Transformation<Bitmap> {
    public FitCenter() {
    }

    @Override
    public Bitmap transform(Context context, Bitmap resource, int outWidth, int outHeight) {
        return BitmapScaling.scale(resource, outWidth, outHeight, DownsampleStrategy.FIT_CENTER, false);
    }
}
