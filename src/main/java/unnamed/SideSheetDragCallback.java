/*
 * Supplies SwipeToDismissCallbacks with the offsets, scale and dismiss decisions for a side sheet.
 * It reads sizes from fields of the wrapped SideSheetBehavior and measures from the view's left
 * and right edges and leftMargin.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetDragCallback extends SwipeToDismissCallbacks {

    public final SideSheetBehavior<? extends View> a;

    public SideSheetDragCallback(SideSheetBehavior<? extends View> sideSheetBehavior) {
        this.a = sideSheetBehavior;
    }

    @Override
    public final int getContentSize() {
        return this.a.s;
    }

    @Override
    public final float getScaleFor(int n) {
        float f = this.getEndOffset();
        // Maps n linearly so that the end offset gives 0 and the start offset gives 1; for
        // example, start 300, end -100 and n 100 give 200 / 400 = 0.5.
        return (n - f) / (this.getStartOffset() - f);
    }

    @Override
    public final <V extends View> int getRightEdge(V v) {
        return v.getRight() + this.a.s;
    }

    @Override
    public final int getStartMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.leftMargin;
    }

    @Override
    public final int getStartOffset() {
        SideSheetBehavior<? extends View> sideSheetBehavior = this.a;
        // Clamped at 0, so a negative r + s yields 0.
        return Math.max(0, sideSheetBehavior.r + sideSheetBehavior.s);
    }

    @Override
    public final int getParentSize(CoordinatorLayout coordinatorLayout) {
        return coordinatorLayout.getLeft();
    }

    @Override
    public final int getEndMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.leftMargin;
    }

    @Override
    public final int getEndOffset() {
        SideSheetBehavior<? extends View> sideSheetBehavior = this.a;
        return -sideSheetBehavior.p - sideSheetBehavior.s;
    }

    @Override
    public final int getMaxOffset() {
        return 1;
    }

    @Override
    public final int getViewportSize() {
        return -this.a.p;
    }

    @Override
    public final boolean canDismiss(View view) {
        // True once the right edge is left of half the start-to-end span; for start 300 and end
        // -100 that means under 200.
        return view.getRight() < (this.getStartOffset() - this.getEndOffset()) / 2;
    }

    @Override
    public final boolean isPastThreshold(float f) {
        // Any positive value counts; zero and negative values do not.
        return f > 0.0f;
    }

    @Override
    public final boolean isVelocityOverThreshold(float f, float f2) {
        // The first value must exceed the second in magnitude and also exceed 500, so (-600, 100)
        // passes and (600, 700) fails.
        return Math.abs(f) > Math.abs(f2) && Math.abs(f) > 500.0f;
    }

    @Override
    public final boolean shouldDismissView(View view, float f) {
        SideSheetBehavior<? extends View> sideSheetBehavior = this.a;
        // Offsets the left edge by f times o and returns true when the magnitude exceeds 0.5.
        float f2 = Math.abs(f * sideSheetBehavior.o + view.getLeft());
        return f2 > 0.5f;
    }

    @Override
    public final void setStartMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int n) {
        marginLayoutParams.leftMargin = n;
    }

    @Override
    public final void setMarginRange(ViewGroup.MarginLayoutParams marginLayoutParams, int n, int n2) {
        // An n above q leaves the margin untouched; otherwise leftMargin becomes n2, not n.
        if (n > this.a.q) return;
        marginLayoutParams.leftMargin = n2;
    }
}
