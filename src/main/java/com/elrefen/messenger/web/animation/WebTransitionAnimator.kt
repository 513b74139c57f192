/*
 * Tracks a running view transition and its two views; ending it resets the animation, hides the
 * outgoing view, shows and focuses the incoming one, then clears all three.
 */
package com.elrefen.messenger.web.animation

import android.view.View
import android.view.animation.Animation
import unnamed.Optional

class WebTransitionAnimator {
    var currentAnimation: Optional<Animation> = Optional.empty()
    var outgoingView: Optional<View> = Optional.empty()
    var incomingView: Optional<View> = Optional.empty()

    fun endCurrentAnimation() {
        // With no animation set, nothing happens, and any stored views keep their values and
        // visibility.
        currentAnimation.value?.let { animation ->
            animation.reset()
            currentAnimation = Optional.empty()
            outgoingView.value?.visibility = View.INVISIBLE
            outgoingView = Optional.empty()
            incomingView.value?.let { incomingView ->
                incomingView.visibility = View.VISIBLE
                incomingView.requestFocus()
            }
            incomingView = Optional.empty()
        }
    }

}
