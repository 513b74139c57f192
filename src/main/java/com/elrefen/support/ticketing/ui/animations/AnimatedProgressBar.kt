/*
 * ProgressBar whose progress change is deferred: setProgressAnimated posts a ProgressUpdater
 * carrying the new value to the view's message queue.
 */
package com.elrefen.support.ticketing.ui.animations

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import unnamed.ProgressUpdater

class AnimatedProgressBar @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet
) : ProgressBar(context, attrs) {

  fun setProgressAnimated(newProgress: Int) {
    post(ProgressUpdater(this, newProgress))
  }

  companion object {

    const val defaultProgress: Int = 0
  }
}
