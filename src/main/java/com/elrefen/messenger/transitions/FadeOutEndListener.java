/*
 * When the fade-out animator ends, replaces the TextView's old text with the new text, so the
 * fade-in that follows shows the new value.
 */
package com.elrefen.messenger.transitions;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.TextView;

public final class FadeOutEndListener extends AnimatorListenerAdapter {
    public final CharSequence fromText;
    public final TextView textView;
    public final CharSequence toText;

    public FadeOutEndListener(CharSequence charSequence, TextView textView2, CharSequence charSequence2) {
        this.fromText = charSequence;
        this.textView = textView2;
        this.toText = charSequence2;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        TextView textView2 = this.textView;
        // The swap happens only if the view still shows fromText. If other code changed the text
        // during the fade, that text stays.
        if (this.fromText.equals(textView2.getText())) {
            this.textView.setText(this.toText);
        }
    }
}
