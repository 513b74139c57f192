/*
 * Scales a view as back-gesture progress advances: the view shrinks vertically, and it grows or
 * shrinks horizontally from the edge its gravity anchors, while its children get adjusted scales.
 * The constructor reads three distances from resources once. Each applyBackProgress call turns
 * those distances into scale fractions using the view's current width and height. It relies on the
 * view and interpolator inherited from BackAnimationHelper.
 */
package unnamed;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public final class BackProgressAnimator extends BackAnimationHelper<View> {
    public final float maxScaleXGrowDistance;
    public final float maxScaleXShrinkDistance;
    public final float maxScaleYDistance;

    public BackProgressAnimator(View view) {
        super(view);
        Resources resources = view.getResources();
        this.maxScaleXShrinkDistance = resources.getDimension(DimenResources.m3_back_progress_side_container_max_scale_x_distance_shrink);
        this.maxScaleXGrowDistance = resources.getDimension(DimenResources.m3_back_progress_side_container_max_scale_x_distance_grow);
        this.maxScaleYDistance = resources.getDimension(DimenResources.m3_back_progress_side_container_max_scale_y_distance);
    }

    // Scales the view from its gravity edge; children are counter-scaled so they keep their proportions.
    public final void applyBackProgress(float f, int i, boolean z) {
        float lerp;
        float interpolation = this.interpolator.getInterpolation(f);
        View view = this.view;
        boolean z2 = true;
        // START/END gravity is first resolved against the layout direction, so z3 is true only
        // when the resolved gravity includes the LEFT bit.
        boolean z3 = (Gravity.getAbsoluteGravity(i, view.getLayoutDirection()) & Gravity.LEFT) == Gravity.LEFT;
        // z2 stays true only when z matches the anchored side; that case grows the width, and
        // every other case shrinks it.
        if (z != z3) {
            z2 = false;
        }
        int width = view.getWidth();
        int height = view.getHeight();
        // An unmeasured view is left untouched, which also keeps the divisions below from dividing
        // by zero.
        if (((float) width) > 0.0f) {
            if (((float) height) > 0.0f) {
                // The distances become fractions of the size; for example, a shrink distance of 24
                // on a width of 240 gives 0.1, so full progress yields scaleX 0.9.
                float f4 = this.maxScaleXShrinkDistance / ((float) width);
                float f5 = this.maxScaleXGrowDistance / ((float) width);
                float f6 = this.maxScaleYDistance / ((float) height);
                // The pivot sits on the anchored edge, so that edge stays put and the opposite
                // edge moves.
                view.setPivotX(z3 ? 0.0f : (float) width);
                if (z2) {
                    lerp = Interpolators.lerp(0.0f, f5, interpolation);
                } else {
                    lerp = Interpolators.lerp(0.0f, -f4, interpolation);
                }
                float f7 = lerp + 1.0f;
                float f3 = 1.0f - Interpolators.lerp(0.0f, f6, interpolation);
                // Only finite scales are applied.
                if (!Float.isNaN(f7) && !Float.isNaN(f3)) {
                    view.setScaleX(f7);
                    view.setScaleY(f3);
                    if (view instanceof ViewGroup) {
                        ViewGroup viewGroup = (ViewGroup) view;
                        for (int i3 = 0; i3 < viewGroup.getChildCount(); i3++) {
                            View childAt = viewGroup.getChildAt(i3);
                            // The pivot is in the child's own coordinates; it lands on the
                            // parent's right edge when anchored left, and on the parent's left
                            // edge otherwise.
                            float right = z3 ? (((float) width) - ((float) childAt.getRight())) + ((float) childAt.getWidth()) : (float) (-childAt.getLeft());
                            childAt.setPivotX(right);
                            childAt.setPivotY((float) (-childAt.getTop()));
                            // The child's width is reduced only in the grow case.
                            float f8 = z2 ? 1.0f - lerp : 1.0f;
                            // For example, a grow lerp of 0.1 and f3 of 0.95 give f7 1.1, f8 0.9
                            // and f9 ≈ 1.042; a zero f3 falls back to 1.
                            float f9 = f3 != 0.0f ? (f7 / f3) * f8 : 1.0f;
                            if (!Float.isNaN(f8) && !Float.isNaN(f9)) {
                                childAt.setScaleX(f8);
                                childAt.setScaleY(f9);
                            }
                        }
                    }
                }
            }
        }
    }
}
