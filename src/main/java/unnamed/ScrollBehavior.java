/*
 * Moves a child of a CoordinatorLayout vertically by changing its top and bottom offset in
 * response to drags and flings. onInterceptTouchEvent starts a drag on a down inside a draggable
 * child, and takes over the gesture once movement passes the touch slop or when a running fling is
 * touched. onTouchEvent then applies move deltas through scrollChild. On release it turns the
 * tracked velocity into an OverScroller fling, which FlingRunnable steps once per animation frame
 * through scrollToOffset until onFlingFinished runs. The pointer id, lastTouchY, isDragging, the
 * tracker and the scroller are shared across these calls.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ScrollBehavior<V extends View> extends ViewOffsetBehavior<V> {
    /**
     * -1 means no pointer is tracked. It is reset on down, up and cancel, and reassigned on a drag
     * start and on pointer-up.
     */
    public int activePointerId = -1;
    public FlingRunnable flingRunnable;
    public boolean isDragging;
    public int lastTouchY;
    /**
     * Clamps newOffset into [scrollLimitMin, scrollLimitMax] and applies it through the offset
     * helper, or stores it in tempTopBottomOffset when there is no helper, then returns the
     * consumed distance. It returns 0 without moving when scrollLimitMin is 0, when the current
     * offset lies outside the limits, or when clamping leaves the offset unchanged. Example:
     * current -10, newOffset -50 and limits -40 and 0 give -40 and return 30.
     */
    public int scrollChild(CoordinatorLayout parent, V child, int newOffset, int scrollLimitMin, int scrollLimitMax) {
        int currentOffset = getTopAndBottomOffset();
        if (scrollLimitMin == 0 || currentOffset < scrollLimitMin || currentOffset > scrollLimitMax) {
            return 0;
        }
        int newOffsetClamped = ViewLifecycleUtils.coerceIntIn(newOffset, scrollLimitMin, scrollLimitMax);
        if (currentOffset == newOffsetClamped) {
            return 0;
        }
        ViewOffsetHelper helper = viewOffsetHelper;
        if (helper != null) {
            helper.setTopAndBottomOffset(newOffsetClamped);
        } else {
            tempTopBottomOffset = newOffsetClamped;
        }
        return currentOffset - newOffsetClamped;
    }

    /**
     * Passes the full int range as limits, so the offset is never clamped; FlingRunnable moves the
     * view through this method.
     */
    public final void scrollToOffset(CoordinatorLayout parent, View child, int offset) {
        scrollChild(parent, (V) child, offset, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    public OverScroller scroller;
    public int touchSlop = -1;
    public VelocityTracker velocityTracker;

    public ScrollBehavior() {}

    /**
     * Returns false here, so no drag starts unless a subclass overrides it.
     */
    public boolean canDragView(V v) {return false;}

    public int getMinOffset(V v) {
        return -v.getHeight();
    }

    public int getMaxOffset(V v) {
        return v.getHeight();
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
        int y;
        if (this.touchSlop < 0) {
            this.touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }
        int action = ev.getActionMasked();
        // During a drag, a move farther than the touch slop from lastTouchY takes over the
        // gesture. Example: slop 8, lastTouchY 100 and y 109 give 9, so the event is intercepted
        // and lastTouchY becomes 109.
        if (action == MotionEvent.ACTION_MOVE && this.isDragging) {
            if (this.activePointerId != -1) {
                int pointerIndex = ev.findPointerIndex(this.activePointerId);
                if (pointerIndex == -1) {
                    return false;
                }
                y = (int) ev.getY(pointerIndex);
                int yDiff = Math.abs(y - this.lastTouchY);
                if (yDiff > this.touchSlop) {
                    this.lastTouchY = y;
                    return true;
                }
            } else {
                return false;
            }
        }
        // A down clears the pointer and starts a drag only if the child can be dragged and the
        // touch lies inside it. The variable y holds the x coordinate here.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            this.activePointerId = -1;
            y = (int) ev.getX();
            int eventY = (int) ev.getY();
            boolean z = canDragView(child) && parent.isPointInChildBounds(child, y, eventY);
            this.isDragging = z;
            if (this.isDragging) {
                this.lastTouchY = eventY;
                this.activePointerId = ev.getPointerId(0);
                if (this.velocityTracker == null) {
                    this.velocityTracker = VelocityTracker.obtain();
                }
                if (this.scroller != null && !this.scroller.isFinished()) {
                    this.scroller.abortAnimation();
                    return true;
                }
            }
        }
        if (this.velocityTracker != null) {
            this.velocityTracker.addMovement(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
        int pointerIndex;
        boolean wasHorizontalSlop = false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_UP:
                if (this.velocityTracker != null) {
                    this.velocityTracker.addMovement(ev);
                    // Velocity is in pixels per second. The fling starts at the current offset,
                    // may go down to the negated getMaxOffset and up to 0, and has no horizontal
                    // range.
                    this.velocityTracker.computeCurrentVelocity(1000);
                    float yVelocity = this.velocityTracker.getYVelocity(this.activePointerId);
                    int maxOffset = -getMaxOffset(child);
                    if (this.flingRunnable != null) {
                        child.removeCallbacks(this.flingRunnable);
                        this.flingRunnable = null;
                    }
                    if (this.scroller == null) {
                        this.scroller = new OverScroller(child.getContext());
                    }
                    int offset = getTopAndBottomOffset();

                    this.scroller.fling(0, offset, 0, Math.round(yVelocity), 0, 0, maxOffset, 0);
                    // A true result means motion remains, so stepping continues one frame at a
                    // time; otherwise the fling is already over and onFlingFinished runs at once.
                    if (this.scroller.computeScrollOffset()) {
                        this.flingRunnable = new FlingRunnable(parent, child);
                        child.postOnAnimation(this.flingRunnable);
                    } else {
                        onFlingFinished(parent, child);
                    }
                    wasHorizontalSlop = true;
                }
                this.isDragging = false;
                this.activePointerId = -1;
                if (this.velocityTracker != null) {
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                    break;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                pointerIndex = ev.findPointerIndex(this.activePointerId);
                if (pointerIndex == -1) {
                    return false;
                }
                int y = (int) ev.getY(pointerIndex);
                // dy is positive when the finger moves up. The target is the sibling offset minus
                // dy, clamped to [getMinOffset, 0]. Example: lastTouchY 200 and y 180 give a dy of
                // 20.
                int dy = this.lastTouchY - y;
                this.lastTouchY = y;
                scrollChild(parent, child, getTopBottomOffsetForScrollingSibling() - dy, getMinOffset(child), 0);
                break;
            case MotionEvent.ACTION_CANCEL:
                this.isDragging = false;
                this.activePointerId = -1;
                if (this.velocityTracker != null) {
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                    break;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Tracking moves to another pointer: lifting index 0 switches to index 1, and any
                // other index switches to 0. lastTouchY is rounded by adding 0.5.
                pointerIndex = ev.getActionIndex();
                if (pointerIndex == 0) {
                    pointerIndex = 1;
                } else {
                    pointerIndex = 0;
                }
                this.activePointerId = ev.getPointerId(pointerIndex);
                this.lastTouchY = (int) (ev.getY(pointerIndex) + 0.5f);
                break;
        }
        if (this.velocityTracker != null) {
            this.velocityTracker.addMovement(ev);
        }
        if (this.isDragging || wasHorizontalSlop) {
            return true;
        }
        return false;
    }

    public void onFlingFinished(CoordinatorLayout parent, V child) {
    }

    public ScrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * One frame of a fling. While the scroller still moves, it places the view at the scroller's
     * current Y and posts itself again; when motion ends it calls onFlingFinished. A null view or
     * scroller ends it without a call.
     */
    public final class FlingRunnable implements Runnable {
        public final CoordinatorLayout coordinatorLayout;
        public final V view;

        public FlingRunnable(CoordinatorLayout parent, V layout) {
            this.coordinatorLayout = parent;
            this.view = layout;
        }

        @Override
        public final void run() {
            if (this.view != null && ScrollBehavior.this.scroller != null) {
                if (ScrollBehavior.this.scroller.computeScrollOffset()) {
                    scrollToOffset(this.coordinatorLayout, this.view, ScrollBehavior.this.scroller.getCurrY());
                    this.view.postOnAnimation(this);
                    return;
                }
                onFlingFinished(this.coordinatorLayout, this.view);
            }
        }
    }
}
