package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Moves the given margin from its starting value to zero while the animation runs, through the
 * side sheet's delegate, and requests a new layout of the view on every frame.
 */
public final class SideSheetMarginUpdater implements ValueAnimator.AnimatorUpdateListener {

  public final int startMargin;
  public final ViewGroup.MarginLayoutParams layoutParams;
  public final View view;
  public final SideSheetBehavior sideSheet;

  public SideSheetMarginUpdater(
      SideSheetBehavior sideSheet, ViewGroup.MarginLayoutParams layoutParams, int startMargin, View sheet) {
    this.sideSheet = sideSheet;
    this.layoutParams = layoutParams;
    this.startMargin = startMargin;
    this.view = sheet;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator valueAnimator) {
    sideSheet.a_3.setStartMargin(
        layoutParams, Interpolators.lerpInt(valueAnimator.getAnimatedFraction(), startMargin, 0));
    // Changing the layout params alone does not move the view, so a layout pass is requested on
    // every frame.
    view.requestLayout();
  }
}
