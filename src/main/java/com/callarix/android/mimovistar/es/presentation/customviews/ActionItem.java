package com.callarix.android.mimovistar.es.presentation.customviews;

import android.content.Context;
import android.support.design.widget.FloatingActionButton;
import android.view.Gravity;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of the floating menu: its button with an optional label to the left, aligned to the
 * right edge. The menu shows and hides rows with a fade that starts after the given offset.
 */
public class ActionItem extends LinearLayout {

    private FloatingActionButton fab;
    private TextView label;

    public ActionItem(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
    }

    /**
     * Replaces the row's content; a null label leaves the button alone in the row.
     */
    public void setViews(FloatingActionButton fab, TextView label) {
        removeAllViews();
        this.fab = fab;
        this.label = label;
        if (label != null) {
            LayoutParams labelParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            labelParams.rightMargin = Math.round(8 * getResources().getDisplayMetrics().density);
            addView(label, labelParams);
        }
        if (fab != null) {
            addView(fab);
        }
    }

    public FloatingActionButton getFab() {
        return fab;
    }

    /**
     * Makes the row visible at once and fades it in over duration ms, starting startOffset ms
     * later.
     */
    public void showAnimated(int startOffset, int duration) {
        AlphaAnimation fadeIn = new AlphaAnimation(0, 1);
        fadeIn.setStartOffset(startOffset);
        fadeIn.setDuration(duration);
        fadeIn.setFillBefore(true);
        setVisibility(VISIBLE);
        startAnimation(fadeIn);
    }

    /**
     * Fades the row out over duration ms, starting startOffset ms later, and removes it from the
     * layout when the fade ends.
     */
    public void hideAnimated(int startOffset, int duration) {
        AlphaAnimation fadeOut = new AlphaAnimation(1, 0);
        fadeOut.setStartOffset(startOffset);
        fadeOut.setDuration(duration);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        startAnimation(fadeOut);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (fab != null) {
            fab.setEnabled(enabled);
        }
        if (label != null) {
            label.setEnabled(enabled);
        }
    }
}
