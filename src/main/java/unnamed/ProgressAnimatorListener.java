/*
 * Animation listener that, whenever an animation ends, shows the activity's next loading message
 * and then starts the activity's messageAnimations.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.elrefen.messenger.global.novum.ui.view.OpenIdConnectProgressActivity;

public final class ProgressAnimatorListener extends AnimatorListenerAdapter {
    public final OpenIdConnectProgressActivity activity;

    public ProgressAnimatorListener(OpenIdConnectProgressActivity activity) {
        this.activity = activity;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        this.activity.showNextLoadingMessage();
        this.activity.messageAnimations.start();
    }
}
