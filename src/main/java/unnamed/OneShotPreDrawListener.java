/*
 * Runs a Runnable once, just before a view's next draw, then unregisters itself. add registers one
 * instance both as a pre-draw listener on the view's tree observer and as an attach-state listener
 * on the view. Detaching the view removes both listeners without running the action.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OneShotPreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final Runnable action;
    /**
     * Cached because the view's ViewTreeObserver can change across attachment;
     * onViewAttachedToWindow refreshes it.
     */
    public ViewTreeObserver observer;
    public final View view;

    public static void add(View view, Runnable runnable) {
        if (view != null) {
            OneShotPreDrawListener oneShotPreDrawListener = new OneShotPreDrawListener(view, runnable);
            view.getViewTreeObserver().addOnPreDrawListener(oneShotPreDrawListener);
            view.addOnAttachStateChangeListener(oneShotPreDrawListener);
            return;
        }
        throw new NullPointerException("view == null");
    }

    public OneShotPreDrawListener(View view, Runnable runnable) {
        this.view = view;
        this.observer = view.getViewTreeObserver();
        this.action = runnable;
    }

    public final boolean onPreDraw() {
        // A ViewTreeObserver that is no longer alive throws when asked to remove a listener, so
        // the view's current observer is used instead.
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.view.removeOnAttachStateChangeListener(this);
        this.action.run();
        // Returning true lets the current draw proceed.
        return true;
    }

    public final void onViewAttachedToWindow(View view) {
        this.observer = view.getViewTreeObserver();
    }

    public final void onViewDetachedFromWindow(View view) {
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.view.removeOnAttachStateChangeListener(this);
    }
}
