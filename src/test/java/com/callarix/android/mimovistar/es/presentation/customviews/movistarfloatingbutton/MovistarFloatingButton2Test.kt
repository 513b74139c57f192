/*
 * Checks that a clickListener assigned after the button is built still receives a click made on
 * the inner mfb_button view, counted exactly once.
 */
package com.callarix.android.mimovistar.es.presentation.customviews.movistarfloatingbutton

import android.view.View
import com.callarix.android.mimovistar.es.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MovistarFloatingButton2Test {

    @Test
    fun aListenerSetAfterInflationGetsTheClicks() {
        val button = MovistarFloatingButton2(RuntimeEnvironment.getApplication())
        var clicks = 0
        button.clickListener = { clicks++ }

        button.findViewById<View>(R.id.mfb_button)!!.performClick()

        assertEquals(1, clicks)
    }
}
