/*
 * An image view that keeps a photo-zoom attacher in a public field, exposes it through
 * getAttacher, releases it when the view leaves the window, and records in imageSet whether a
 * drawable has been set.
 */
package com.elrefen.messenger.ui.component.view.photos;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import uk.co.senab.photoview.IPhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoZoomView extends AppCompatImageView {
    public PhotoViewAttacher attacher;
    public boolean imageSet;

    public PhotoZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IPhotoView getAttacher() {
        return this.attacher;
    }

    @Override
    public final void onDetachedFromWindow() {
        if (this.attacher != null) {
            this.attacher.c();
        }
        // The field is cleared even when it was already null, so getAttacher returns null after
        // detaching until a new attacher is assigned.
        this.attacher = null;
        super.onDetachedFromWindow();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        this.imageSet = true;
    }

}
