/*
 * Turns gesture detector callbacks into calls on a Listener. Any scroll reports onScroll2, and a
 * single tap or a long enough downward fling reports onSwipeDown.
 */
package com.elrefen.assistant.ui.views

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs

class GestureListener(private val listener: Listener): GestureDetector.SimpleOnGestureListener() {

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        listener.onScroll2()
        return true
    }

    /**
     * Example: e1.y 200, e2.y 350 and velocityY 400 give diffY 150, which beats both strict
     * thresholds and reports a swipe. An upward move of the same size returns false, as does a
     * missing start event.
     */
    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        if (e1 == null) {
            return false
        }
        var result = false
        val diffY = e2.y - e1.y
        // Only a long and fast enough downward fling counts as a swipe down
        if (abs(diffY) > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
            if (diffY > 0) {
                listener.onSwipeDown()
                result = true
            }
        }
        return result
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        // A single tap is handled like a swipe down
        listener.onSwipeDown()
        return true
    }

    /**
     * Returning true here makes GestureDetector.onTouchEvent return true for ACTION_DOWN.
     * SwipeDownDetectorView returns that value from onTouch, so it keeps getting the rest of the
     * gesture.
     */
    override fun onDown(e: MotionEvent): Boolean {
         return true
    }

    interface Listener {
        fun onSwipeDown()
        fun onScroll2()
        fun onRawTouch(event: MotionEvent)
    }

    companion object {
        private const val SWIPE_THRESHOLD = 100
        private const val SWIPE_VELOCITY_THRESHOLD = 100
    }
}
