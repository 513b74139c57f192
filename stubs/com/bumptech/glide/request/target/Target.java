// Stand-in for Glide's Target (not served): what a load delivers to: a placeholder when it starts,
// the resource when it is ready, the error drawable when it fails.
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;

public interface Target<R> {
    void onLoadStarted(Drawable placeholder);

    void onLoadFailed(Drawable errorDrawable);

    void onResourceReady(R resource);

    void onLoadCleared(Drawable placeholder);
}
