/*
 * On cancel of the fade-in animator, sets the TextView straight to the full end colour so the text
 * is not left partly transparent.
 */
package com.elrefen.messenger.transitions;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.TextView;

public final class FadeInCancelListener extends AnimatorListenerAdapter {
    public final int color;
    public final TextView textView;

    public FadeInCancelListener(TextView textView2, int i) {
        this.textView = textView2;
        this.color = i;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.textView.setTextColor(this.color);
    }
}
