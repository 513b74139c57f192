/*
 * Shows the owner's popup window, then either fades its content view in or makes it visible at
 * once. Any animation still stored in owner.currentAnimation is cancelled first. The fade runs
 * only when animate is set and animationTarget exists and has been laid out. When the fade ends,
 * its listener clears currentAnimation, so the field holds an animation only while a fade is
 * running.
 */
package unnamed;

import android.view.View;

public final class PopupShowRunnable implements Runnable {
    public final PopupWindowHost owner;

    public PopupShowRunnable(PopupWindowHost popupWindowHost) {
        this.owner = popupWindowHost;
    }

    @Override
    public final void run() {
        PopupWindowHost popupWindowHost = this.owner;
        // The popup is shown before any fade starts, so the animation acts on a view that is
        // already attached.
        popupWindowHost.popupWindow.showAtLocation(popupWindowHost.contentView, 55, 0, 0);
        ViewPropertyState viewPropertyState = popupWindowHost.currentAnimation;
        // Cancelling here stops an earlier fade from still driving alpha while the new one runs.
        if (viewPropertyState != null) {
            viewPropertyState.cancel();
        }
        if (popupWindowHost.animate && popupWindowHost.animationTarget != null && popupWindowHost.animationTarget.isLaidOut()) {
            // Alpha starts at 0 so the fade to 1 begins from invisible. The view is made VISIBLE
            // only in onStart.
            popupWindowHost.contentView.setAlpha(0.0f);
            ViewPropertyState animation = androidx.core.view.ViewCompat.animate(popupWindowHost.contentView);
            animation.alpha(1.0f);
            popupWindowHost.currentAnimation = animation;
            animation.setListener(new ViewAnimationCallback() {
                @Override
                public final void onEnd() {
                    PopupWindowHost popupWindowHost = PopupShowRunnable.this.owner;
                    popupWindowHost.contentView.setAlpha(1.0f);
                    // The listener is detached and the field cleared, so the next run sees no
                    // pending animation to cancel.
                    popupWindowHost.currentAnimation.setListener(null);
                    popupWindowHost.currentAnimation = null;
                }

                @Override
                public final void onStart() {
                    PopupShowRunnable.this.owner.contentView.setVisibility(View.VISIBLE);
                }
            });
            return;
        }
        // When there is no fade, the view is forced to full alpha, in case an earlier cancelled
        // fade left it partly transparent.
        popupWindowHost.contentView.setAlpha(1.0f);
        popupWindowHost.contentView.setVisibility(View.VISIBLE);
    }
}
