/*
 * Copies the current text colors of the button's field g onto the indeterminate tint of its field
 * a on every animation frame. A null animator fails the Kotlin null check first.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.lordalin.mistica.button.ProgressButton;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressButtonAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProgressButton button;

    public ProgressButtonAnimatorListener(ProgressButton progressButton) {
        this.button = progressButton;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = ProgressButton.l;
        Intrinsics.checkNotNullParameter(valueAnimator, "it");
        ProgressButton button = this.button;
        button.a.setIndeterminateTintList(button.g.getTextColors());
    }
}
