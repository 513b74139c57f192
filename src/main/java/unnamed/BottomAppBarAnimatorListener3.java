/*
 * Animator listener that, when an animation ends without being cancelled, passes its stored menu
 * view, offset and visibility flag to the bottom app bar's G method together with false.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarAnimatorListener3 extends AnimatorListenerAdapter {
   public final BottomAppBar bottomAppBar;
   public final ActionMenuView menuView;
   public final int menuOffset;
   public final boolean visible;
   public boolean cancelled;

   public BottomAppBarAnimatorListener3(BottomAppBar bottomAppBar, ActionMenuView menuView, int menuOffset, boolean visible) {
      this.bottomAppBar = bottomAppBar;
      this.menuView = menuView;
      this.menuOffset = menuOffset;
      this.visible = visible;
   }

   @Override
   public final void onAnimationCancel(Animator animation) {
      // Android calls onAnimationEnd after onAnimationCancel too, so this flag is what stops a
      // cancelled run from reaching G; it is never reset, so one instance serves a single run.
      this.cancelled = true;
   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      if (!this.cancelled) {
         this.bottomAppBar.G(this.menuView, this.menuOffset, this.visible, false);
      }

   }
}
