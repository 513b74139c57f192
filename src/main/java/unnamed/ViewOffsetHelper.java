/*
 * Moves a view so its top sits topAndBottomOffset below layoutTop and its left edge returns to
 * layoutLeft.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewOffsetHelper {
    public int layoutLeft;
    public int layoutTop;
    public int topAndBottomOffset;
    public final View view;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public final void applyOffsets() {
        View view = this.view;
        // The delta from the current top; for example layoutTop 100, top 110 and offset 20 give
        // 10, moving the top to 120.
        int top = this.topAndBottomOffset - (view.getTop() - this.layoutTop);
        WeakHashMap<View, ViewPropertyState> weakHashMap = androidx.core.view.ViewCompat.sViewPropertyAnimatorMap;
        view.offsetTopAndBottom(top);
        View target = this.view;
        target.offsetLeftAndRight(0 - (target.getLeft() - this.layoutLeft));
    }

    /**
     * Reapplies and returns true only when the value changes; an equal value does nothing.
     */
    public final boolean setTopAndBottomOffset(int offset) {
        if (this.topAndBottomOffset != offset) {
            this.topAndBottomOffset = offset;
            applyOffsets();
            return true;
        }
        return false;
    }
}
