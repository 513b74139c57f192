/*
 * CoordinatorLayout behaviour that sizes and places a scrolling child below the AppBarLayout that
 * a subclass picks with findFirstDependency. Measuring gives the child the available height plus
 * the dependency's scroll range. Layout places the child under the dependency's bottom, shifts it
 * up by a scaled verticalLayoutGap, and records the resulting overlap. childBounds and
 * resultBounds are scratch rectangles reused on each layout pass.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.search.SearchBar;

import java.util.ArrayList;

public abstract class ScrollingViewOffsetBehavior extends ViewOffsetBehavior<View> {
    public final Rect childBounds = new Rect();
    public final Rect resultBounds = new Rect();
    public int overlap = 0;
    public int verticalLayoutGap;

    public ScrollingViewOffsetBehavior() {
    }

    public ScrollingViewOffsetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Subclasses choose from the child's dependency list; returning null makes measuring decline
     * and layout fall back to the parent's default.
     */
    public abstract AppBarLayout findFirstDependency(ArrayList list);

    /**
     * The default ratio of 1 applies the whole verticalLayoutGap.
     */
    public float getOverlapRatio(View child) {
        return 1.0f;
    }

    /**
     * By default the full measured height of the dependency counts as scrollable.
     */
    public int getScrollRange(View v) {
        return v.getMeasuredHeight();
    }

    @Override
    public final boolean m(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec) {
        // Only MATCH_PARENT (-1) and WRAP_CONTENT (-2) heights are handled; any fixed height
        // returns false and keeps the parent's normal measuring.
        int childMeasureSpecHeight = child.getLayoutParams().height;
        if (childMeasureSpecHeight != -1 && childMeasureSpecHeight != -2) {
            return false;
        }
        ArrayList dependencies = parent.d(child);
        View dependency = findFirstDependency(dependencies);
        if (dependency == null) {
            return false;
        }
        // A spec size of 0 falls back to the parent's height; otherwise, when the dependency fits
        // system windows, the top and bottom insets are added back.
        int availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec);
        if (availableHeight > 0) {
            if (dependency.getFitsSystemWindows()) {
                WindowInsetsCompat insets = parent.getLastWindowInsets();
                if (insets != null) {
                    availableHeight += insets.getSystemWindowInsetTop() + insets.getSystemWindowInsetBottom();
                }
            }
        } else {
            availableHeight = parent.getHeight();
        }
        int totalScrollRange = getScrollRange(dependency);
        // Example: scroll range 200, available 1000 and dependency height 200 give 1200, which the
        // non-SearchBar branch reduces to 1000.
        int heightToMeasureTo = totalScrollRange + availableHeight;
        int dependencyHeight = dependency.getMeasuredHeight();
        // The SearchBar behaviour keeps the full height and moves the child up by the dependency's
        // height instead.
        if (this instanceof SearchBar.ScrollingViewBehavior) {
            child.setTranslationY(-dependencyHeight);
        } else {
            child.setTranslationY(0.0f);
            heightToMeasureTo -= dependencyHeight;
        }
        // 1073741824 is MeasureSpec.EXACTLY, used for MATCH_PARENT; Integer.MIN_VALUE is AT_MOST,
        // used for WRAP_CONTENT.
        int finalHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(heightToMeasureTo, childMeasureSpecHeight == -1 ? 1073741824 : Integer.MIN_VALUE);
        parent.q(parentWidthMeasureSpec, widthUsed, finalHeightMeasureSpec, child);
        return true;
    }

    @Override
    public final void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        int childTopPadding;
        View dependency = findFirstDependency(parent.d(child));
        if (dependency != null) {
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            int layoutLeft = parent.getPaddingLeft() + lp.leftMargin;
            // The top starts at the dependency's bottom plus the top margin, and the bottom is
            // pushed past the parent's height by that same bottom, less padding and margin.
            int childContentTop = lp.topMargin + dependency.getBottom();
            int childContentRight = (parent.getWidth() - parent.getPaddingRight()) - lp.rightMargin;
            int childContentTop2 = parent.getHeight() + dependency.getBottom();
            int maxChildHeight = childContentTop2 - parent.getPaddingBottom();
            int childContentBottom = maxChildHeight - lp.bottomMargin;
            Rect rect = this.childBounds;
            rect.set(layoutLeft, childContentTop, childContentRight, childContentBottom);
            WindowInsetsCompat insets = parent.getLastWindowInsets();
            // Horizontal insets are only taken off when the parent fits system windows and the
            // child does not.
            if (insets != null && parent.getFitsSystemWindows() && !child.getFitsSystemWindows()) {
                rect.left += insets.getSystemWindowInsetLeft();
                rect.right -= insets.getSystemWindowInsetRight();
            }
            int gravity = lp.c;
            if (gravity == Gravity.NO_GRAVITY) {
                gravity = Gravity.TOP | Gravity.START;
            }
            int gravity2 = child.getMeasuredWidth();
            int measuredHeight = child.getMeasuredHeight();
            Rect rect2 = this.resultBounds;
            // The measured child is placed inside childBounds according to gravity and layout
            // direction, and the result is written to resultBounds.
            Gravity.apply(gravity, gravity2, measuredHeight, rect, rect2, layoutDirection);
            if (this.verticalLayoutGap != 0) {
                float ratio = getOverlapRatio(dependency);
                int i = this.verticalLayoutGap;
                // The gap is scaled by the dependency's ratio with bounds 0 and the gap, e.g. gap
                // 40 with ratio 0.5 gives 20.
                childTopPadding = ViewLifecycleUtils.coerceIntIn((int) (ratio * i), 0, i);
            } else {
                childTopPadding = 0;
            }
            // Top and bottom move up by the same amount, so the child keeps its measured height.
            child.layout(rect2.left, rect2.top - childTopPadding, rect2.right, rect2.bottom - childTopPadding);
            // Overlap is measured from the gravity-placed top, before the padding shift.
            this.overlap = rect2.top - dependency.getBottom();
            return;
        }
        // With no dependency the parent lays the child out normally, and the overlap is reset to
        // 0.
        parent.onLayoutChild(child, layoutDirection);
        this.overlap = 0;
    }
}
