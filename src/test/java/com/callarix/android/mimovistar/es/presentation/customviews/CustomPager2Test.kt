/*
 * Checks that a pager with swiping turned off takes no part in touches: one ACTION_DOWN event at
 * (10, 10) goes to both onInterceptTouchEvent and onTouchEvent, and each must return false.
 */
package com.callarix.android.mimovistar.es.presentation.customviews

import android.os.SystemClock
import android.view.MotionEvent
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CustomPager2Test {

    @Test
    fun withSwipeDisabledThePagerLeavesTouchesAlone() {
        val pager = CustomPager2(RuntimeEnvironment.getApplication())
        pager.setSwipeEnabled(false)
        // Down time and event time share the same uptime stamp, as for a fresh touch, and meta
        // state 0 means no modifier keys are held.
        val now = SystemClock.uptimeMillis()
        val down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0)

        assertFalse(pager.onInterceptTouchEvent(down))
        assertFalse(pager.onTouchEvent(down))
    }
}
