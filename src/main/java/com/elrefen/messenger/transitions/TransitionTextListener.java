/*
 * Listens to the ChangeText transition. On pause it jumps the TextView to the end text and end
 * colour, and saves the colour it had. On resume it puts back the start text and the saved colour.
 */
package com.elrefen.messenger.transitions;

import android.widget.TextView;

import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

public final class TransitionTextListener extends TransitionListenerAdapter {
    public final TextView textView;
    public final CharSequence endText;
    public final int endColor;
    public final CharSequence startText;
    /**
     * Holds 0 until the first pause, so a resume without a prior pause would set colour 0, which
     * is fully transparent.
     */
    public int pausedTextColor = 0;

    public TransitionTextListener(TextView textView2, CharSequence charSequence, int i, CharSequence charSequence2) {
        this.textView = textView2;
        this.endText = charSequence;
        this.endColor = i;
        this.startText = charSequence2;
    }

    @Override
    public final void onTransitionPause(Transition transition) {
        // The colour must be read before endColor overwrites it below.
        this.textView.setText(this.endText);
        TextView textView2 = this.textView;
        this.pausedTextColor = textView2.getCurrentTextColor();
        this.textView.setTextColor(this.endColor);
    }

    @Override
    public final void onTransitionResume(Transition transition) {
        this.textView.setText(this.startText);
        this.textView.setTextColor(this.pausedTextColor);
    }
}
