/*
 * Checks when the scroll help view starts its hint. The circle starts GONE. While the shown count
 * in ScrollHelpPreferences is under its limit, show() makes the circle INVISIBLE with an animation
 * attached. After recordConsentShown has been called twice, show() leaves the circle GONE with no
 * animation.
 */
package com.callarix.android.mimovistar.es.presentation.customviews.scrollhelp

import android.view.View
import com.callarix.android.mimovistar.es.R
import com.callarix.android.mimovistar.es.utils.preferences.ScrollHelpPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric

@RunWith(RobolectricTestRunner::class)
class ScrollHelpViewTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun showStartsTheHintWhileUnderTheLimit() {
        val view = ScrollHelpConsentView(context, Robolectric.buildAttributeSet().build(), 0)
        assertEquals(View.GONE, view.findViewById<View>(R.id.v_scroll_help_view_circle)!!.visibility)

        view.show()

        val circle = view.findViewById<View>(R.id.v_scroll_help_view_circle)!!
        // INVISIBLE, not VISIBLE, is the expected state right after show(), with the animation
        // already set on the circle.
        assertEquals(View.INVISIBLE, circle.visibility)
        assertNotNull(circle.animation)
    }

    @Test
    fun showDoesNothingOnceShownTwice() {
        // Two recorded shows are enough to reach the limit that stops show() from starting the
        // hint.
        ScrollHelpPreferences.recordConsentShown(context)
        ScrollHelpPreferences.recordConsentShown(context)
        val view = ScrollHelpConsentView(context, Robolectric.buildAttributeSet().build(), 0)

        view.show()

        val circle = view.findViewById<View>(R.id.v_scroll_help_view_circle)!!
        assertEquals(View.GONE, circle.visibility)
        assertNull(circle.animation)
    }
}
