/*
 * Turns touch events into drags and flings for a PhotoViewAttacher. onTouch first tracks which
 * pointer is active and switches to the remaining pointer when the active one lifts. It then acts
 * on the event: a down starts a VelocityTracker, a move past the touch slop translates the
 * attacher's matrix by the finger delta, an up with enough velocity posts a fling bounded by the
 * image's display rectangle, and up or cancel releases the tracker. lastX and lastY carry the
 * previous position between events.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.RectF;
import android.util.FloatMath;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.ImageView;

import uk.co.senab.photoview.PhotoViewAttacher;

@TargetApi(5)
public class DragFlingDetector {
    /**
     * Must be set before a drag or fling reaches it, because moves and ups dereference it without
     * a null check.
     */
    public PhotoViewAttacher attacher;
    public final float minimumVelocity;
    public final float touchSlop;
    /**
     * Non-null only between a down and the following up or cancel, and every use checks for null.
     */
    public VelocityTracker velocityTracker;
    /**
     * Latches true once the finger has moved at least touchSlop and is cleared only on the next
     * down.
     */
    public boolean isDragging = false;
    /**
     * Set to -1 after an up or cancel, after which onTouch looks up pointer id 0 instead.
     */
    public int activePointerId;
    /**
     * Recomputed on every onTouch, and -1 when the active id is absent from the event.
     */
    public int activePointerIndex = 0;
    public float lastX = 0.0f;
    public float lastY = 0.0f;

    public DragFlingDetector(Context context) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        this.minimumVelocity = configuration.getScaledMinimumFlingVelocity();
        this.touchSlop = configuration.getScaledTouchSlop();
    }

    /**
     * Falls back to the event's first pointer when reading at activePointerIndex throws, such as
     * for an index of -1 from findPointerIndex.
     */
    public final float getActiveX(MotionEvent motionEvent) {
        try {
            return motionEvent.getX(this.activePointerIndex);
        } catch (Exception unused) {
            return motionEvent.getX();
        }
    }

    public final float getActiveY(MotionEvent motionEvent) {
        try {
            return motionEvent.getY(this.activePointerIndex);
        } catch (Exception unused) {
            return motionEvent.getY();
        }
    }

    public void onTouch(MotionEvent motionEvent) {
        // Masking with 255 drops the pointer index bits, leaving 0 for down, 1 for up, 3 for
        // cancel and 6 for a secondary pointer lifting.
        int action = motionEvent.getAction() & 255;
        boolean liftedFirstPointer = true;
        if (action != 0) {
            if (action != 1 && action != 3) {
                if (action == 6) {
                    // The lifted pointer's index sits in bits 8 to 15 of the action; for example,
                    // action 0x106 gives index 1.
                    int pointerIndex = (motionEvent.getAction() & 65280) >> 8;
                    if (motionEvent.getPointerId(pointerIndex) == this.activePointerId) {
                        if (pointerIndex != 0) {
                            liftedFirstPointer = false;
                        }
                        // The active pointer hands over to index 1 if index 0 lifted, and to index
                        // 0 otherwise. The last position is reset to the new pointer so the next
                        // move doesn't jump by the gap between the fingers.
                        this.activePointerId = motionEvent.getPointerId(liftedFirstPointer ? 1 : 0);
                        this.lastX = motionEvent.getX(liftedFirstPointer ? 1 : 0);
                        this.lastY = motionEvent.getY(liftedFirstPointer ? 1 : 0);
                    }
                }
            } else {
                this.activePointerId = -1;
            }
        } else {
            this.activePointerId = motionEvent.getPointerId(0);
        }
        // After an up or cancel the id is -1, so pointer 0 is looked up instead, which keeps the
        // index usable for this event.
        int pointerId = this.activePointerId;
        if (pointerId == -1) {
            pointerId = 0;
        }
        this.activePointerIndex = motionEvent.findPointerIndex(pointerId);
        // This second dispatch compares the unmasked action, so pointer down and pointer up events
        // match no case and only update the active pointer above.
        int fullAction = motionEvent.getAction();
        if (fullAction != 0) {
            if (fullAction != 1) {
                if (fullAction != 2) {
                    if (fullAction == 3) {
                        VelocityTracker velocityTracker = this.velocityTracker;
                        if (velocityTracker != null) {
                            velocityTracker.recycle();
                            this.velocityTracker = null;
                            return;
                        }
                        return;
                    }
                    return;
                }
                float activeX = getActiveX(motionEvent);
                float activeY = getActiveY(motionEvent);
                float dx = activeX - this.lastX;
                float dy = activeY - this.lastY;
                if (!this.isDragging) {
                    // While not dragging, lastX and lastY stay at the down point, so the slop is
                    // measured from there. For example, dx 3 and dy 4 give 5, which starts a drag
                    // only when touchSlop is at most 5.
                    this.isDragging = FloatMath.sqrt((dy * dy) + (dx * dx)) >= this.touchSlop;
                }
                if (!this.isDragging) {
                    return;
                }
                PhotoViewAttacher dragAttacher = this.attacher;
                if (PhotoViewAttacher.v) {
                    String.format("onDrag: dx: %.2f. dy: %.2f", Float.valueOf(dx), Float.valueOf(dy));
                }
                View view = dragAttacher.f();
                dragAttacher.k.postTranslate(dx, dy);
                dragAttacher.a();
                // depending on the attacher's edge state, let the parent intercept the drag again
                if (dragAttacher.a && !dragAttacher.h.j.isInProgress()) {
                    // Reached only while attacher.a is set and its scale gesture isn't in
                    // progress. Edge value 2 lets the parent take any move, 0 only a dx of at
                    // least 1, and 1 only a dx of at most -1.
                    int scrollEdge = dragAttacher.s;
                    if (scrollEdge == 2 || scrollEdge == 0 && dx >= 1.0f || scrollEdge == 1 && dx <= -1.0f) {
                        ViewParent parent = view.getParent();
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                // Updated only once dragging has started and after the translation, so the next
                // delta starts from this event.
                this.lastX = activeX;
                this.lastY = activeY;
                VelocityTracker velocityTracker2 = this.velocityTracker;
                if (velocityTracker2 == null) {
                    return;
                }
                // Only dragging moves feed the tracker; moves inside the slop return earlier and
                // stay out of the fling velocity.
                velocityTracker2.addMovement(motionEvent);
                return;
            }
            // A fling needs an active drag; a tap that never passed the slop only releases the
            // tracker.
            if (this.isDragging && this.velocityTracker != null) {
                this.lastX = getActiveX(motionEvent);
                this.lastY = getActiveY(motionEvent);
                this.velocityTracker.addMovement(motionEvent);
                // Units of 1000 give pixels per second, the same unit as the scaled minimum fling
                // velocity.
                this.velocityTracker.computeCurrentVelocity(1000);
                float xVelocity = this.velocityTracker.getXVelocity();
                float yVelocity = this.velocityTracker.getYVelocity();
                // The faster axis decides: vx 50 and vy -900 give 900, which is then compared with
                // minimumVelocity.
                if (Math.max(Math.abs(xVelocity), Math.abs(yVelocity)) >= this.minimumVelocity) {
                    PhotoViewAttacher flingAttacher = this.attacher;
                    ImageView imageView = flingAttacher.f();
                    PhotoViewAttacher.d flingRunnable = flingAttacher.new d(imageView.getContext());
                    flingAttacher.r = flingRunnable;
                    int viewWidth = PhotoViewAttacher.h(imageView);
                    int viewHeight = PhotoViewAttacher.g(imageView);
                    // Negated because the scroller works on the scroll offset, -left and -top of
                    // the display rect, which falls as the finger moves the image right or down.
                    int velocityX = (int) -xVelocity;
                    int velocityY = (int) -yVelocity;
                    flingAttacher.b();
                    RectF displayRect = flingAttacher.d(flingAttacher.e());
                    if (displayRect != null) {
                        int startX = Math.round(-displayRect.left);
                        float width = viewWidth;
                        int maxX;
                        int minX;
                        // A wider image can scroll from 0 to its overflow; for example, width 1500
                        // in a 1000 px view gives the range 0 to 500. A narrower image is pinned
                        // at startX.
                        if (width < displayRect.width()) {
                            maxX = Math.round(displayRect.width() - width);
                            minX = 0;
                        } else {
                            maxX = startX;
                            minX = maxX;
                        }
                        int startY = Math.round(-displayRect.top);
                        float height = viewHeight;
                        int maxY;
                        int minY;
                        if (height < displayRect.height()) {
                            maxY = Math.round(displayRect.height() - height);
                            minY = 0;
                        } else {
                            maxY = startY;
                            minY = maxY;
                        }
                        flingRunnable.d = startX;
                        flingRunnable.g = startY;
                        // The scroller's fling is skipped when the start sits at the maximum on
                        // both axes, but the runnable is still posted below.
                        if (startX != maxX || startY != maxY) {
                            flingRunnable.a.a.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, 0, 0);
                        }
                    }
                    // Posted whenever the velocity check passes, including when displayRect was
                    // null and no fling was configured.
                    imageView.post(flingAttacher.r);
                }
            }
            // Every up ends the gesture by releasing the tracker, whether or not a fling started.
            VelocityTracker velocityTracker3 = this.velocityTracker;
            if (velocityTracker3 != null) {
                velocityTracker3.recycle();
                this.velocityTracker = null;
                return;
            }
            return;
        }
        // Each down obtains a new tracker, records the start point and clears isDragging, so every
        // gesture measures from its own origin.
        this.velocityTracker = VelocityTracker.obtain();
        VelocityTracker velocityTracker4 = this.velocityTracker;
        if (velocityTracker4 != null) {
            velocityTracker4.addMovement(motionEvent);
        }
        this.lastX = getActiveX(motionEvent);
        this.lastY = getActiveY(motionEvent);
        this.isDragging = false;
    }
}
