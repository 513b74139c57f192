/*
 * Glide target that puts a loaded photo into a PhotoZoomView and reports to a ProgressFeedback:
 * the load start calls onLoadStarted, and success and failure both call onLoadFinished. Each
 * callback runs the ImageViewTarget behaviour first, so the view changes before the feedback hears
 * of it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.elrefen.messenger.ui.component.view.photos.PhotoZoomView;

/**
 * Loads a photo into a zoomable view, the bitmap or drawable alike, and tells the page's progress
 * feedback when loading starts and ends.
 */
public final class ZoomViewTarget extends ImageViewTarget<Object> {
    public final ProgressFeedback feedback;

    public ZoomViewTarget(PhotoZoomView view, ProgressFeedback feedback) {
        super(view);
        this.feedback = feedback;
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        super.onLoadStarted(placeholder);
        feedback.onLoadStarted();
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        feedback.onLoadFinished();
    }

    @Override
    public void onResourceReady(Object resource) {
        super.onResourceReady(resource);
        feedback.onLoadFinished();
    }

    @Override
    protected void setResource(Object resource) {
        // A resource that is not a Bitmap is cast to Drawable, so only these two types can be
        // shown.
        if (resource instanceof Bitmap) {
            view.setImageBitmap((Bitmap) resource);
        } else {
            view.setImageDrawable((Drawable) resource);
        }
    }
}
