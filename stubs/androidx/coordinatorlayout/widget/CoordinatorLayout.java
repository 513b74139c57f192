// Stand-in for androidx.coordinatorlayout CoordinatorLayout (not served here), in small: a frame
// whose children are measured and laid out by their Behavior when it takes over (else by gravity,
// with an anchored child placed under its anchor), touch and nested scrolls going to the behaviors
// first, and dependent children told when what they depend on moves. Short name callers use:
// Behavior.m (onMeasureChild, without heightUsed).
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

public class CoordinatorLayout extends ViewGroup {
    private WindowInsetsCompat lastInsets;
    private View touchingChild;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract static class Behavior<V extends View> {
        public Behavior() {
        }

        public Behavior(Context context, AttributeSet attrs) {
        }

        public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
            return false;
        }

        public boolean onMeasureChild(CoordinatorLayout parent, V child, int parentWidthMeasureSpec, int widthUsed,
                int parentHeightMeasureSpec, int heightUsed) {
            return m(parent, child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec);
        }

        public boolean m(CoordinatorLayout parent, V child, int parentWidthMeasureSpec, int widthUsed,
                int parentHeightMeasureSpec) {
            return false;
        }

        public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
            return false;
        }

        public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
            return false;
        }

        public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
            return false;
        }

        public boolean onDependentViewChanged(CoordinatorLayout parent, V child, View dependency) {
            return false;
        }

        public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild,
                View target, int axes, int type) {
            return false;
        }

        public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy,
                int[] consumed, int type) {
        }

        public void onNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dxConsumed,
                int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        }

        public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target, int type) {
        }
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public Behavior mBehavior;
        public int gravity = Gravity.NO_GRAVITY;
        public int anchorId = View.NO_ID;
        boolean nestedScrollAccepted;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            if (attrs != null) {
                gravity = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "layout_gravity", Gravity.NO_GRAVITY);
                anchorId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "layout_anchor", View.NO_ID);
                String behaviorName = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "layout_behavior");
                if (behaviorName != null) {
                    mBehavior = parseBehavior(c, attrs, behaviorName);
                }
            }
        }

        public Behavior getBehavior() {
            return mBehavior;
        }

        public void setBehavior(Behavior behavior) {
            mBehavior = behavior;
        }

        private static Behavior parseBehavior(Context context, AttributeSet attrs, String name) {
            String full = name.startsWith(".") ? context.getPackageName() + name : name;
            try {
                Class<?> clazz = Class.forName(full, false, context.getClassLoader());
                return (Behavior) clazz.getConstructor(Context.class, AttributeSet.class).newInstance(context, attrs);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Could not inflate Behavior subclass " + full, e);
            }
        }
    }

    public WindowInsetsCompat getLastWindowInsets() {
        return lastInsets;
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        lastInsets = WindowInsetsCompat.toWindowInsetsCompat(insets);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getFitsSystemWindows()) {
                child.dispatchApplyWindowInsets(insets);
            }
        }
        return insets;
    }

    private static LayoutParams lp(View child) {
        return (LayoutParams) child.getLayoutParams();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int maxW = 0;
        int maxH = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            LayoutParams lp = lp(child);
            if (lp.mBehavior == null || !lp.mBehavior.onMeasureChild(this, child, widthSpec, 0, heightSpec, 0)) {
                measureChildWithMargins(child, widthSpec, 0, heightSpec, 0);
            }
            maxW = Math.max(maxW, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            maxH = Math.max(maxH, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        setMeasuredDimension(resolveSize(maxW + getPaddingLeft() + getPaddingRight(), widthSpec),
                resolveSize(maxH + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            LayoutParams lp = lp(child);
            if (lp.mBehavior == null || !lp.mBehavior.onLayoutChild(this, child, getLayoutDirection())) {
                onLayoutChild(child, getLayoutDirection());
            }
        }
        dispatchDependentViewsChanged();
    }

    public void onLayoutChild(View child, int layoutDirection) {
        LayoutParams lp = lp(child);
        View anchor = lp.anchorId != View.NO_ID ? findViewById(lp.anchorId) : null;
        int w = child.getMeasuredWidth();
        int h = child.getMeasuredHeight();
        int left;
        int top;
        if (anchor != null) {
            left = anchor.getLeft() + lp.leftMargin;
            top = anchor.getBottom() + lp.topMargin;
        } else {
            int gravity = Gravity.getAbsoluteGravity(lp.gravity == Gravity.NO_GRAVITY ? Gravity.TOP | Gravity.START : lp.gravity, layoutDirection);
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            int height = getHeight() - getPaddingTop() - getPaddingBottom();
            switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
                case Gravity.CENTER_HORIZONTAL: left = getPaddingLeft() + (width - w) / 2 + lp.leftMargin - lp.rightMargin; break;
                case Gravity.RIGHT: left = getPaddingLeft() + width - w - lp.rightMargin; break;
                default: left = getPaddingLeft() + lp.leftMargin; break;
            }
            switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
                case Gravity.CENTER_VERTICAL: top = getPaddingTop() + (height - h) / 2 + lp.topMargin - lp.bottomMargin; break;
                case Gravity.BOTTOM: top = getPaddingTop() + height - h - lp.bottomMargin; break;
                default: top = getPaddingTop() + lp.topMargin; break;
            }
        }
        child.layout(left, top, left + w, top + h);
    }

    @SuppressWarnings("unchecked")
    public void dispatchDependentViewsChanged() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Behavior behavior = lp(child).mBehavior;
            if (behavior == null) continue;
            for (int j = 0; j < getChildCount(); j++) {
                View other = getChildAt(j);
                if (other != child && behavior.layoutDependsOn(this, child, other)) {
                    behavior.onDependentViewChanged(this, child, other);
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchingChild = null;
        }
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            Behavior behavior = lp(child).mBehavior;
            if (behavior != null && behavior.onInterceptTouchEvent(this, child, ev)) {
                touchingChild = child;
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (touchingChild != null) {
            Behavior behavior = lp(touchingChild).mBehavior;
            return behavior != null && behavior.onTouchEvent(this, touchingChild, ev);
        }
        return super.onTouchEvent(ev);
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        boolean any = false;
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            LayoutParams lp = lp(view);
            lp.nestedScrollAccepted = lp.mBehavior != null && lp.mBehavior.onStartNestedScroll(this, view, child, target, axes, 0);
            any |= lp.nestedScrollAccepted;
        }
        return any;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            LayoutParams lp = lp(view);
            if (lp.nestedScrollAccepted) {
                lp.mBehavior.onNestedPreScroll(this, view, target, dx, dy, consumed, 0);
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            LayoutParams lp = lp(view);
            if (lp.nestedScrollAccepted) {
                lp.mBehavior.onNestedScroll(this, view, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, 0, new int[2]);
            }
        }
        dispatchDependentViewsChanged();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onStopNestedScroll(View target) {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            LayoutParams lp = lp(view);
            if (lp.nestedScrollAccepted) {
                lp.mBehavior.onStopNestedScroll(this, view, target, 0);
                lp.nestedScrollAccepted = false;
            }
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }
}
