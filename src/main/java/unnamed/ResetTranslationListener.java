/*
 * When an animation ends, sets the owner's view back to zero vertical translation and passes zero
 * to the owner's updateTranslation, so the view and the owner both end at zero.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ResetTranslationListener extends AnimatorListenerAdapter {
    public final TranslationOwner owner;

    public ResetTranslationListener(TranslationOwner translationOwner) {
        this.owner = translationOwner;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        this.owner.view.setTranslationY(0.0f);
        this.owner.updateTranslation(0.0f);
    }
}
