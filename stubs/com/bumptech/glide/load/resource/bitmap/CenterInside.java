// Stand-in for Glide's CenterInside (not served): scales the image down to fit inside the size, never up.
package com.bumptech.glide.load.resource.bitmap;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

public class CenterInside implements Transformation<Bitmap> {
    public CenterInside() {
    }

    @Override
    public Bitmap transform(Context context, Bitmap resource, int outWidth, int outHeight) {
        return BitmapScaling.scale(resource, outWidth, outHeight, DownsampleStrategy.CENTER_INSIDE, false);
    }
}
