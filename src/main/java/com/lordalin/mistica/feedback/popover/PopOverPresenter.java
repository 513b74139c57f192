/*
 * Keeps the context, anchor view and display data for a pop-over and fades its view out before
 * dismissal. The default data is built at construction from the context's display metrics, and the
 * end of the fade is handed to a FadeOutAnimatorListener.
 */
package com.lordalin.mistica.feedback.popover;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import unnamed.FadeOutAnimatorListener;
import unnamed.IconResources;

public final class PopOverPresenter {
    public PopOverView popOverView;
    public final Context context;
    public View anchorView;
    public PopOverData popOverData;

    public PopOverPresenter(Context context, View anchorView) {
        this.context = context;
        this.anchorView = anchorView;
        this.popOverData = createDefaultData();
    }

    /**
     * Does nothing when no view is set; otherwise it animates alpha from fully opaque to
     * transparent, and the listener, given the presenter, handles what follows the fade.
     */
    public static void fadeOutAndDismiss(PopOverPresenter presenter) {
        PopOverView popOverView = presenter.popOverView;
        if (popOverView != null) {
            ObjectAnimator it = ObjectAnimator.ofFloat(popOverView, View.ALPHA, new float[]{1.0f, 0.0f});
            it.addListener(new FadeOutAnimatorListener(presenter));
            it.start();
        }
    }

    public final PopOverData createDefaultData() {
        // 0 dp converts to 0 px on any screen density.
        int sizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, this.context.getResources().getDisplayMetrics());
        PopOverData popOverData = new PopOverData(null, null, 101, sizePx, 0L, IconResources.DEFAULT);
        return popOverData;
    }
}
