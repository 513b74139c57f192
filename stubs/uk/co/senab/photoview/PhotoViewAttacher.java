// Stand-in for PhotoView's PhotoViewAttacher (not served), with the short member names the callers
// use: keeps an ImageView's image fitted by a base matrix (after the view's scale type) and applies a
// zoom/pan matrix (k) on top, shown through the view's image matrix.
package uk.co.senab.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import java.lang.ref.WeakReference;

public class PhotoViewAttacher implements IPhotoView {
    /** Debug logging. */
    public static boolean v = false;

    /** Lets the parent intercept a drag at an edge. */
    public boolean a = true;
    /** Zoom enabled. */
    public boolean t = true;
    /** The scale type the base matrix follows. */
    public ImageView.ScaleType u = ImageView.ScaleType.FIT_CENTER;
    /** The zoom/pan matrix. */
    public final Matrix k = new Matrix();

    private final Matrix baseMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final float[] values = new float[9];
    private WeakReference<ImageView> imageView;

    public PhotoViewAttacher(ImageView view) {
        imageView = new WeakReference<>(view);
        if (!(view instanceof PhotoView)) {
            view.setScaleType(ImageView.ScaleType.MATRIX);
        }
        l(view.getDrawable());
    }

    /** The ImageView, or null once cleaned up. */
    public ImageView f() {
        return imageView == null ? null : imageView.get();
    }

    /** Width of the view's content area. */
    public static int h(ImageView view) {
        return view == null ? 0 : view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
    }

    /** Height of the view's content area. */
    public static int g(ImageView view) {
        return view == null ? 0 : view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
    }

    /** Base matrix then zoom/pan matrix. */
    public Matrix e() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(k);
        return drawMatrix;
    }

    /** The drawable's rectangle on screen under the matrix, or null without a drawable. */
    public RectF d(Matrix matrix) {
        ImageView view = f();
        Drawable drawable = view == null ? null : view.getDrawable();
        if (drawable == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(rect);
        return rect;
    }

    /** The current zoom. */
    public float i() {
        k.getValues(values);
        return (float) Math.sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X]
                + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]);
    }

    /** Shows the matrix on the view. */
    public void j(Matrix matrix) {
        ImageView view = f();
        if (view != null) {
            view.setImageMatrix(matrix);
        }
    }

    /** Shows the current matrices. */
    public void b() {
        j(e());
    }

    /** Shows the current matrices (after a drag or scale step). */
    public void a() {
        b();
    }

    /** Zooms to the scale around the focus point. */
    public void k(float scale, float focusX, float focusY, boolean animate) {
        k.setScale(scale, scale, focusX, focusY);
        b();
    }

    /** Fits the drawable into the view after the scale type and resets the zoom. */
    public void l(Drawable drawable) {
        ImageView view = f();
        if (view == null || drawable == null) {
            return;
        }
        float viewWidth = h(view);
        float viewHeight = g(view);
        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();
        baseMatrix.reset();
        if (u == ImageView.ScaleType.CENTER) {
            baseMatrix.postTranslate((viewWidth - drawableWidth) / 2f, (viewHeight - drawableHeight) / 2f);
        } else if (drawableWidth > 0 && drawableHeight > 0) {
            RectF source = new RectF(0, 0, drawableWidth, drawableHeight);
            RectF target = new RectF(0, 0, viewWidth, viewHeight);
            baseMatrix.setRectToRect(source, target, Matrix.ScaleToFit.CENTER);
        }
        k.reset();
        b();
    }

    /** Releases the view. */
    public void c() {
        imageView = null;
    }
}
