/*
 * Adds pinch zoom to a drag and fling detector for a photo view. Each touch event goes to a
 * ScaleGestureDetector first and then to the parent handler. Scale steps are applied to the
 * attacher's matrix around the gesture's focus point.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import uk.co.senab.photoview.PhotoViewAttacher;

@TargetApi(8)
public final class PhotoScaleGestureHelper extends DragFlingDetector {
    public final ScaleGestureDetector scaleDetector;

    public PhotoScaleGestureHelper(Context context) {
        super(context);
        // Starts with no active pointer (-1) at index 0.
        this.activePointerId = -1;
        this.activePointerIndex = 0;
        ScaleGestureDetector.OnScaleGestureListener listener = new ScaleGestureDetector.OnScaleGestureListener() {
            @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
            public final boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
                // Returning true accepts every scale gesture, so onScale calls follow.
                return true;
            }

            @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
            public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
                PhotoViewAttacher photoViewAttacher = PhotoScaleGestureHelper.this.attacher;
                float scaleFactor = scaleGestureDetector.getScaleFactor();
                float focusX = scaleGestureDetector.getFocusX();
                float focusY = scaleGestureDetector.getFocusY();
                if (PhotoViewAttacher.v) {
                    String.format("onScale: scale: %.2f. fX: %.2f. fY: %.2f", Float.valueOf(scaleFactor), Float.valueOf(focusX), Float.valueOf(focusY));
                }
                // Zooming in is applied only while the attacher's i() is below 3.0, and shrinking
                // is always applied. At an i() of 3.2, a factor of 1.1 is ignored but 0.9 is
                // applied.
                if (photoViewAttacher.i() < 3.0f || scaleFactor < 1.0f) {
                    photoViewAttacher.k.postScale(scaleFactor, scaleFactor, focusX, focusY);
                    photoViewAttacher.a();
                }
                return true;
            }

            @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
            public final void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
            }
        };
        ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(context, listener);
        this.scaleDetector = scaleGestureDetector;
    }

    @Override // unnamed.DragFlingDetector
    public final void handleTouchEvent(MotionEvent motionEvent) {
        // The scale detector sees each event before the drag handling does, so both work on the
        // same event stream.
        this.scaleDetector.onTouchEvent(motionEvent);
        super.handleTouchEvent(motionEvent);
    }
}
