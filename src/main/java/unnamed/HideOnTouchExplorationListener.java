/*
 * A touch-exploration listener that calls behavior.x on the stored view. It does so only when
 * exploration is turned on while behavior.h is set and behavior.o equals 1.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class HideOnTouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
   public final HideViewOnScrollBehavior behavior;
   public final View view;

   public HideOnTouchExplorationListener(HideViewOnScrollBehavior behavior, View view) {
      this.behavior = behavior;
      this.view = view;
   }

   @Override
   public final void onTouchExplorationStateChanged(boolean enabled) {
      HideViewOnScrollBehavior behavior = this.behavior;
      // All three conditions must hold, so turning exploration off never triggers the call.
      if (behavior.h && enabled && behavior.o == 1) {
         behavior.x(this.view);
      }

   }
}
