package com.elrefen.assistant.ui.views.discoverability.animation

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import com.elrefen.messenger.R
import unnamed.ViewStartAnimationListener

/** Plays the discoverability screen's title animation; [context] loads its animation resources. */
class DiscoverabilityAnimator(val context: Context) {

    /** Fades the title in, then runs [onEnd]. */
    @JvmOverloads
    fun animateTitleIn(title: View, onEnd: () -> Unit = {}) {
        val animation = AnimationUtils.loadAnimation(context, R.anim.level_discoverability_state_start)
        animation.setAnimationListener(ViewStartAnimationListener(title, onEnd))
        title.startAnimation(animation)
    }
}
