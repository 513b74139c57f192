// Stand-in for Glide's ImageViewTarget (not served): shows placeholder, result and error drawable
// in an ImageView.
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public abstract class ImageViewTarget<Z> implements Target<Z> {
    protected final ImageView view;

    public ImageViewTarget(ImageView view) {
        this.view = view;
    }

    public ImageView getView() {
        return view;
    }

    protected abstract void setResource(Z resource);

    @Override
    public void onLoadStarted(Drawable placeholder) {
        view.setImageDrawable(placeholder);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        view.setImageDrawable(errorDrawable);
    }

    /**
     * Glide also starts a resource that is Animatable here, but this stub only sets it.
     */
    @Override
    public void onResourceReady(Z resource) {
        setResource(resource);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        view.setImageDrawable(placeholder);
    }
}
