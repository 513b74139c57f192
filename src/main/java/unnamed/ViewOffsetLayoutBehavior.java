/*
 * A CoordinatorLayout behavior that lays the child out normally and then reapplies stored offsets
 * through a ViewOffsetTracker created on first layout. After each layout the tracker records the
 * child's laid-out top and left, and its offsets are applied relative to them. An offset queued in
 * pendingOffset is applied once on the next layout and then cleared. getOffset returns 0 until the
 * first layout.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ViewOffsetLayoutBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public ViewOffsetTracker offsetHelper;
    public int pendingOffset = 0;

    public ViewOffsetLayoutBehavior() {
    }

    public ViewOffsetLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        layoutChild(parent, child, layoutDirection);
        if (this.offsetHelper == null) {
            this.offsetHelper = new ViewOffsetTracker(child);
        }
        ViewOffsetTracker offsetHelper2 = this.offsetHelper;
        View view = offsetHelper2.view;
        // The position is recorded before applyOffsets because layout resets the view, and the
        // tracker's offsets are measured from this fresh position.
        offsetHelper2.layoutTop = view.getTop();
        offsetHelper2.layoutLeft = view.getLeft();
        this.offsetHelper.applyOffsets();
        int i = this.pendingOffset;
        // A queued offset of 40 is applied through setTopAndBottomOffset(40). It is then reset to
        // 0 so later layouts keep the tracker's value rather than reapplying it.
        if (i != 0) {
            this.offsetHelper.setTopAndBottomOffset(i);
            this.pendingOffset = 0;
        }
        return true;
    }

    public int getOffset() {
        return getAppliedOffset();
    }

    /**
     * Subclasses can override this to position the child differently; the default lets the
     * CoordinatorLayout lay it out as usual.
     */
    public void layoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }

    public final int getAppliedOffset() {
        ViewOffsetTracker viewOffsetTracker = this.offsetHelper;
        if (viewOffsetTracker != null) {
            return viewOffsetTracker.topAndBottomOffset;
        }
        return 0;
    }
}
