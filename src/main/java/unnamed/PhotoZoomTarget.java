package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.elrefen.messenger.ui.component.view.photos.PhotoZoomView;

import uk.co.senab.photoview.PhotoViewAttacher;

public final class PhotoZoomTarget extends DrawableImageTarget {
    public final PhotoZoomBindings bindings;

    public PhotoZoomTarget(PhotoZoomView photoZoomView, PhotoZoomBindings photoZoomBindings) {
        super(photoZoomView);
        this.bindings = photoZoomBindings;
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        super.onLoadFailed(drawable);
        ((ProgressBar) this.bindings.progressBar).setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onResourceReady(Object resource) {
        applyDrawable((Drawable) resource);
        PhotoZoomBindings bindings = this.bindings;
        ((ProgressBar) bindings.progressBar).setVisibility(View.INVISIBLE);
        PhotoZoomView zoomView = (PhotoZoomView) bindings.photoZoomView;
        // The zoom view is shown only once a drawable is set.
        zoomView.setVisibility(View.VISIBLE);
        // The attacher is created lazily, on the first loaded image.
        if (zoomView.attacher == null) {
            (zoomView.attacher = new PhotoViewAttacher(zoomView)).a = false;
        }
        // Apply the scale type the view asks for, then reset the zoom to 1x around its centre.
        PhotoViewAttacher attacher = zoomView.attacher;
        ImageView.ScaleType scaleType;
        if (zoomView.fitCenter) {
            scaleType = ImageView.ScaleType.FIT_CENTER;
        } else {
            scaleType = ImageView.ScaleType.CENTER;
        }
        if (scaleType != null) {
            switch (scaleType) {
                case MATRIX:
                    // A matrix scale type is refused because the attacher drives the matrix
                    // itself.
                    throw new IllegalArgumentException(scaleType.name() + " is not supported in PhotoView");
                default:
                    // Changing the type only when it differs avoids resetting the current zoom.
                    if (scaleType != attacher.u) {
                        attacher.u = scaleType;
                        ImageView imageView = attacher.f();
                        if (imageView != null) {
                            // With zoom enabled the view must use the matrix type so the
                            // attacher's transforms take effect.
                            if (attacher.t) {
                                if (!(imageView instanceof uk.co.senab.photoview.PhotoView)) {
                                    ImageView.ScaleType matrixType = ImageView.ScaleType.MATRIX;
                                    if (!matrixType.equals(imageView.getScaleType())) {
                                        imageView.setScaleType(matrixType);
                                    }
                                }
                                attacher.l(imageView.getDrawable());
                                break;
                            }
                            // Without zoom the base matrix is reset and reapplied for the new
                            // type.
                            attacher.k.reset();
                            attacher.j(attacher.e());
                            attacher.b();
                        }
                    }
                    break;
            }
        }
        PhotoViewAttacher currentAttacher = zoomView.attacher;
        View view = currentAttacher.f();
        if (view != null) {
            // Zoom is reset to 1x around the view's centre, for example a 200x100 view scales
            // around (100, 50).
            currentAttacher.k(1.0f, view.getRight() / 2, view.getBottom() / 2, false);
        }
    }
}
