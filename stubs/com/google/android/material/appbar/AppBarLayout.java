// Stand-in for material's AppBarLayout (not served here), in small: a vertical bar whose children
// scroll off as the content under it scrolls (through its Behavior in a CoordinatorLayout); offset
// listeners hear each move. e and f are the short names callers use for the lift and update
// listener types.
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import java.util.ArrayList;

public class AppBarLayout extends LinearLayout {
    private final ArrayList<OnOffsetChangedListener> listeners = new ArrayList<>();
    int offset;
    /** The window insets last applied, null when not fitting them. */
    public WindowInsetsCompat lastInsets;
    /** The status bar foreground drawn over the top inset, if any. */
    public Drawable statusBarForeground;

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    public interface e {
        void a();
    }

    public interface f {
        void a();
    }

    public AppBarLayout(Context context) {
        this(context, null);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeOnOffsetChangedListener(OnOffsetChangedListener listener) {
        listeners.remove(listener);
    }

    /** The top system window inset of the last applied insets, 0 without any. */
    public int getTopInset() {
        return lastInsets != null ? lastInsets.getSystemWindowInsetTop() : 0;
    }

    /** The height its children can scroll away: all of them above the first that does not scroll. */
    public int getTotalScrollRange() {
        int range = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            range += child.getHeight();
        }
        return Math.max(0, range - getMinimumHeight());
    }

    public void setExpanded(boolean expanded) {
        setOffset(expanded ? 0 : -getTotalScrollRange());
    }

    public void setExpanded(boolean expanded, boolean animate) {
        setExpanded(expanded);
    }

    void setOffset(int newOffset) {
        newOffset = Math.max(-getTotalScrollRange(), Math.min(0, newOffset));
        if (newOffset == offset) return;
        offset = newOffset;
        setTranslationY(newOffset);
        for (OnOffsetChangedListener listener : new ArrayList<>(listeners)) {
            listener.onOffsetChanged(this, newOffset);
        }
    }

    /** Scrolls the bar with the content scrolled under it. */
    public static class Behavior extends CoordinatorLayout.Behavior<AppBarLayout> {
        public Behavior() {
        }

        public Behavior(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild,
                View target, int axes, int type) {
            return (axes & View.SCROLL_AXIS_VERTICAL) != 0 && child.getTotalScrollRange() > 0;
        }

        @Override
        public void onNestedPreScroll(CoordinatorLayout parent, AppBarLayout child, View target, int dx, int dy,
                int[] consumed, int type) {
            if (dy > 0) {
                int before = child.offset;
                child.setOffset(before - dy);
                consumed[1] = before - child.offset;
            }
        }

        @Override
        public void onNestedScroll(CoordinatorLayout parent, AppBarLayout child, View target, int dxConsumed,
                int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
            if (dyUnconsumed < 0) {
                int before = child.offset;
                child.setOffset(before - dyUnconsumed);
                consumed[1] = before - child.offset;
            }
        }
    }

    /** Places the scrolling content below the bar and moves it with the bar's offset. */
    public static class ScrollingViewBehavior extends CoordinatorLayout.Behavior<View> {
        public ScrollingViewBehavior() {
        }

        public ScrollingViewBehavior(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
            return dependency instanceof AppBarLayout;
        }

        @Override
        public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
            int top = dependency.getBottom() + (int) dependency.getTranslationY();
            child.setTranslationY(top - child.getTop());
            return true;
        }

        @Override
        public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View sibling = parent.getChildAt(i);
                if (sibling instanceof AppBarLayout) {
                    int top = sibling.getBottom();
                    child.layout(parent.getPaddingLeft(), top, parent.getPaddingLeft() + child.getMeasuredWidth(),
                            top + child.getMeasuredHeight());
                    return true;
                }
            }
            return false;
        }
    }
}
