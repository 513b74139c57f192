/*
 * Extends NestedScrollParent with an onNestedScroll variant that adds a scroll type and a consumed
 * array.
 */
package unnamed;

import android.view.View;

public interface NestedScrollCallbacks extends NestedScrollParent {
    void onNestedScroll(View target, int dxConsumed, int dyConsumed,
                        int dxUnconsumed, int dyUnconsumed, int type, int[] consumed);
}
