// Stand-in for material's BottomSheetBehavior (not served here), in small: keeps the sheet's state
// and places the sheet at the parent's bottom (collapsed: the peek height shows; expanded: all of
// it; hidden: none), telling the callbacks of each change.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;

public class BottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;
    public static final int STATE_HALF_EXPANDED = 6;

    private int state = STATE_COLLAPSED;
    private int peekHeight;
    private boolean hideable;
    private V sheet;
    private CoordinatorLayout parent;
    public final ArrayList<BottomSheetCallback> callbacks = new ArrayList<>();

    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(View bottomSheet, int newState);

        public abstract void onSlide(View bottomSheet, float slideOffset);
    }

    public BottomSheetBehavior() {
    }

    public BottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            peekHeight = attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "behavior_peekHeight", 0);
            hideable = attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res-auto", "behavior_hideable", false);
        }
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof BottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
        }
        return (BottomSheetBehavior<V>) behavior;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        if (state == this.state) return;
        if (state == STATE_HIDDEN && !hideable) return;
        this.state = state;
        place();
        if (sheet != null) {
            for (BottomSheetCallback callback : new ArrayList<>(callbacks)) {
                callback.onStateChanged(sheet, state);
                callback.onSlide(sheet, state == STATE_EXPANDED ? 1f : state == STATE_HIDDEN ? -1f : 0f);
            }
        }
    }

    public void setPeekHeight(int peekHeight) {
        this.peekHeight = Math.max(0, peekHeight);
        place();
    }

    public int getPeekHeight() {
        return peekHeight;
    }

    public void setHideable(boolean hideable) {
        this.hideable = hideable;
    }

    public void addBottomSheetCallback(BottomSheetCallback callback) {
        if (!callbacks.contains(callback)) callbacks.add(callback);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        this.parent = parent;
        this.sheet = child;
        parent.onLayoutChild(child, layoutDirection);
        place();
        return true;
    }

    private void place() {
        if (sheet == null || parent == null) return;
        int parentHeight = parent.getHeight();
        int top;
        switch (state) {
            case STATE_EXPANDED: top = Math.max(0, parentHeight - sheet.getHeight()); break;
            case STATE_HIDDEN: top = parentHeight; break;
            case STATE_HALF_EXPANDED: top = parentHeight / 2; break;
            default: top = parentHeight - Math.min(peekHeight, sheet.getHeight()); break;
        }
        sheet.offsetTopAndBottom(top - sheet.getTop());
    }
}
