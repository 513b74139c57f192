package com.elrefen.messenger.web.animation

import android.view.View
import android.view.animation.Animation
import unnamed.Optional

class WebTransitionAnimator {
    var currentAnimation: Optional<Animation> = Optional.b
    var outgoingView: Optional<View> = Optional.b
    var incomingView: Optional<View> = Optional.b

    fun endCurrentAnimation() {
        // This does nothing unless an animation is running.
        currentAnimation.e { animation ->
            animation.reset()
            currentAnimation = Optional.b
            // The outgoing view is hidden and the incoming one shown and focused, so the end state
            // matches a finished animation.
            outgoingView.a?.visibility = View.INVISIBLE
            outgoingView = Optional.b
            incomingView.a?.let { incomingView ->
                incomingView.visibility = View.VISIBLE
                incomingView.requestFocus()
            }
            incomingView = Optional.b
        }
    }

}
