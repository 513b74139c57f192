/*
 * Reacts to accessibility touch-exploration changes for a hide-on-scroll bottom view behavior.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final HideBottomViewOnScrollBehavior behavior;
    public final View anchorView;

    public TouchExplorationListener(HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior, View view) {
        this.behavior = hideBottomViewOnScrollBehavior;
        this.anchorView = view;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        int ignored = HideBottomViewOnScrollBehavior.p;
        // Acts only when exploration turns on and the behavior's n equals 1, calling its w with
        // the anchor view; turning exploration off does nothing.
        if (enabled && this.behavior.n == 1) {
            this.behavior.w(this.anchorView);
        }
    }
}
