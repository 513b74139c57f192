// Stand-in for Glide's CenterCrop (not served): scales the image to fill the size and crops the overflow around the centre.
package com.bumptech.glide.load.resource.bitmap;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

public class CenterCrop implements Transformation<Bitmap> {
    public CenterCrop() {
    }

    @Override
    public Bitmap transform(Context context, Bitmap resource, int outWidth, int outHeight) {
        return BitmapScaling.scale(resource, outWidth, outHeight, DownsampleStrategy.CENTER_OUTSIDE, true);
    }
}
