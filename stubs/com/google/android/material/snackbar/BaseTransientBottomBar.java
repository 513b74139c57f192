// Stand-in for material's BaseTransientBottomBar (not served here): a bar view shown at the bottom
// of a parent for a duration, then removed, telling its callbacks.
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;

public abstract class BaseTransientBottomBar<B extends BaseTransientBottomBar<B>> {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    public abstract static class BaseCallback<B extends BaseTransientBottomBar> {
        public static final int DISMISS_EVENT_SWIPE = 0;
        public static final int DISMISS_EVENT_ACTION = 1;
        public static final int DISMISS_EVENT_TIMEOUT = 2;
        public static final int DISMISS_EVENT_MANUAL = 3;
        public static final int DISMISS_EVENT_CONSECUTIVE = 4;

        public void onDismissed(B transientBottomBar, int event) {
        }

        public void onShown(B transientBottomBar) {
        }
    }

    final ViewGroup targetParent;
    final View view;
    private int duration;
    private boolean shown;
    private final ArrayList<BaseCallback<B>> callbacks = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = () -> dispatchDismiss(BaseCallback.DISMISS_EVENT_TIMEOUT);

    protected BaseTransientBottomBar(ViewGroup parent, View content) {
        this.targetParent = parent;
        this.view = content;
    }

    @SuppressWarnings("unchecked")
    public B setDuration(int duration) {
        this.duration = duration;
        return (B) this;
    }

    public int getDuration() {
        return duration;
    }

    public View getView() {
        return view;
    }

    @SuppressWarnings("unchecked")
    public B addCallback(BaseCallback<B> callback) {
        if (callback != null) callbacks.add(callback);
        return (B) this;
    }

    @SuppressWarnings("unchecked")
    public B removeCallback(BaseCallback<B> callback) {
        callbacks.remove(callback);
        return (B) this;
    }

    public boolean isShown() {
        return shown;
    }

    @SuppressWarnings("unchecked")
    public void show() {
        if (shown) return;
        shown = true;
        ViewGroup.LayoutParams lp;
        if (targetParent instanceof FrameLayout) {
            lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
        } else {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        targetParent.addView(view, lp);
        for (BaseCallback<B> callback : new ArrayList<>(callbacks)) callback.onShown((B) this);
        if (duration != LENGTH_INDEFINITE) {
            handler.postDelayed(timeout, duration == LENGTH_SHORT ? 1500 : duration == LENGTH_LONG ? 2750 : duration);
        }
    }

    public void onViewHidden(int event) {
        dispatchDismiss(event);
    }

    public void dismiss() {
        dispatchDismiss(BaseCallback.DISMISS_EVENT_MANUAL);
    }

    @SuppressWarnings("unchecked")
    public void dispatchDismiss(int event) {
        if (!shown) return;
        shown = false;
        handler.removeCallbacks(timeout);
        targetParent.removeView(view);
        for (BaseCallback<B> callback : new ArrayList<>(callbacks)) callback.onDismissed((B) this, event);
    }
}
