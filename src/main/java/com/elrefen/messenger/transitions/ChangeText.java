/*
 * Cross-fades a TextView whose text differs between the captured start and end scenes. Both
 * capture callbacks store the text and colour through captureValues. createAnimator then puts the
 * old text back and fades it out in its start colour. FadeOutEndListener swaps in the new text,
 * and a delayed fade-in restores the end colour. TransitionTextListener covers pause and resume,
 * and FadeInCancelListener covers a cancelled fade-in. setDuration has to run first, because it
 * alone fills the two timing fields.
 */
package com.elrefen.messenger.transitions;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

import java.util.Map;

public class ChangeText extends Transition {
    /**
     * Keys under which both captures store values in TransitionValues.values, so createAnimator
     * can read start and end maps the same way.
     */
    private static final String PROPNAME_TEXT = "android:textchange:text";
    private static final String PROPNAME_TEXT_COLOR = "android:textchange:textColor";
    /**
     * Zero until setDuration runs, which makes both fades instant and removes the gap between
     * them.
     */
    private long inOutDuration;
    private long inStartDelay;

    public ChangeText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Only TextViews get entries, so for any other view the keys are absent.
     */
    private void captureValues(TransitionValues transitionValues) {
        View view = transitionValues.view;
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            transitionValues.values.put(PROPNAME_TEXT, textView.getText());
            transitionValues.values.put(PROPNAME_TEXT_COLOR, Integer.valueOf(textView.getCurrentTextColor()));
        }
    }

    private ValueAnimator createFadeInAnim(TextView textView, int i) {
        ValueAnimator ofInt = ValueAnimator.ofInt(0, 255);
        ofInt.setDuration(this.inOutDuration);
        ofInt.setStartDelay(this.inStartDelay);
        // Animate only the alpha channel, keeping the target RGB
        ofInt.addUpdateListener(valueAnimator -> {
            int alpha = ((Integer) valueAnimator.getAnimatedValue()).intValue();
            // Example: i = 0xFF336699 at alpha 128 gives 0x80336699, the target RGB at half
            // opacity.
            textView.setTextColor(alpha << 24 | Color.red(i) << 16 | Color.green(i) << 8 | Color.blue(i));
        });
        ofInt.addListener(new FadeInCancelListener(textView, i));
        return ofInt;
    }

    private ValueAnimator createFadeOutAnim(TextView textView, CharSequence charSequence, CharSequence charSequence2, int i) {
        ValueAnimator ofInt = ValueAnimator.ofInt(255, 0);
        ofInt.setDuration(this.inOutDuration);
        // Animate only the alpha channel, keeping the source RGB
        ofInt.addUpdateListener(valueAnimator -> {
            int alpha = ((Integer) valueAnimator.getAnimatedValue()).intValue();
            // The masks keep the blue, green and red bytes of i and replace only the top byte. At
            // alpha 0 and i = 0xFF336699 this gives 0x00336699.
            textView.setTextColor(i & 0xff | (alpha << 24 | 0xff0000 & i | 0xff00 & i));
        });
        ofInt.addListener(new FadeOutEndListener(charSequence, textView, charSequence2));
        return ofInt;
    }

    @Override
    public void captureEndValues(TransitionValues transitionValues) {
        captureValues(transitionValues);
    }

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        captureValues(transitionValues);
    }

    @Override
    public Animator createAnimator(ViewGroup viewGroup, TransitionValues transitionValues, TransitionValues transitionValues2) {
        // An animator needs both scenes, with a TextView in each.
        if (transitionValues == null || transitionValues2 == null || !(transitionValues.view instanceof TextView)) {
            return null;
        }
        View view = transitionValues2.view;
        if (!(view instanceof TextView)) {
            return null;
        }
        TextView textView = (TextView) view;
        Map<String, Object> map = transitionValues.values;
        Map<String, Object> map2 = transitionValues2.values;
        CharSequence charSequence = (CharSequence) map.get(PROPNAME_TEXT);
        // Null text becomes "" so the equals check below can run and the listeners always get
        // non-null text.
        if (charSequence == null) {
            charSequence = "";
        }
        CharSequence charSequence2 = (CharSequence) map2.get(PROPNAME_TEXT);
        if (charSequence2 == null) {
            charSequence2 = "";
        }
        // Equal texts mean no animation, even if only the colour changed.
        if (charSequence.equals(charSequence2)) {
            return null;
        }
        // These casts rely on captureValues storing the colour together with the text for every
        // TextView.
        int intValue = ((Integer) map.get(PROPNAME_TEXT_COLOR)).intValue();
        int intValue2 = ((Integer) map2.get(PROPNAME_TEXT_COLOR)).intValue();
        // The old text goes back so the fade-out shows it. FadeOutEndListener later swaps in
        // charSequence2.
        textView.setText(charSequence);
        ValueAnimator createFadeOutAnim = createFadeOutAnim(textView, charSequence, charSequence2, intValue);
        ValueAnimator createFadeInAnim = createFadeInAnim(textView, intValue2);
        // Each animated view adds another listener to this transition.
        addListener(new TransitionTextListener(textView, charSequence2, intValue2, charSequence));
        AnimatorSet animatorSet = new AnimatorSet();
        // The fade-in starts after the fade-out ends, and then waits its own inStartDelay.
        animatorSet.playSequentially(createFadeOutAnim, createFadeInAnim);
        return animatorSet;
    }

    @Override
    public Transition setDuration(long j) {
        // Example: j = 1000 gives 200 ms per fade and 1000 - 400 = 600 ms delay, so 200 + 600 +
        // 200 fills 1000 ms. For j = 7, f = 1.4 truncates to 1, giving a delay of 5.
        float f = ((float) j) * 0.2f;
        this.inOutDuration = (long) f;
        this.inStartDelay = j - (((long) f) * 2);
        return this;
    }
}
