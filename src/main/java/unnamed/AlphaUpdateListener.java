/*
 * Copies each animation frame's float value onto the owner, both as the fade target's alpha and as
 * its stored fade fraction.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FadingDrawable owner;

    public AlphaUpdateListener(FadingDrawable owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        FadingDrawable owner = this.owner;
        float f = (Float) valueAnimator.getAnimatedValue();
        // The cast truncates, so a value of 0.5 gives alpha 127, not 128.
        owner.fadeTarget.setAlpha((int) (f * 255.0f));
        owner.fadeFraction = f;
    }
}
