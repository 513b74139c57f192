package com.elrefen.messenger.web.animation

import android.view.View
import android.view.animation.Animation
import unnamed.jS0

class WebTransitionAnimator {
    var currentAnimation: jS0<Animation> = jS0.b
    var outgoingView: jS0<View> = jS0.b
    var incomingView: jS0<View> = jS0.b

    fun endCurrentAnimation() {
        // This does nothing unless an animation is running.
        currentAnimation.e { animation ->
            animation.reset()
            currentAnimation = jS0.b
            // The outgoing view is hidden and the incoming one shown and focused, so the end state
            // matches a finished animation.
            outgoingView.a?.visibility = View.INVISIBLE
            outgoingView = jS0.b
            incomingView.a?.let { incomingView ->
                incomingView.visibility = View.VISIBLE
                incomingView.requestFocus()
            }
            incomingView = jS0.b
        }
    }

}
