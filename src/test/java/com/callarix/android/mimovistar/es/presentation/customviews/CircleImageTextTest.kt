/*
 * Builds a CircleImageText from the application context and checks when its parts are shown. A
 * label that is set is VISIBLE, a true badge status shows the badge, and with no image set the
 * icon view is GONE. A null label after a non-null one hides the text view.
 */
package com.callarix.android.mimovistar.es.presentation.customviews

import android.view.View
import android.widget.TextView
import com.callarix.android.mimovistar.es.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CircleImageTextTest {

    @Test
    fun showsItsLabelAndBadgeAndHidesTheIconWithoutImage() {
        val view = CircleImageText(RuntimeEnvironment.getApplication())
        view.setLabelText("Datos")
        view.setBadgeStatus(true)

        val label = view.findViewById<TextView>(R.id.tv_circle_image_view_text)!!
        assertEquals("Datos", label.text.toString())
        assertEquals(View.VISIBLE, label.visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.v_custom_icon_badge)!!.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.iv_circle_image_view_icon)!!.visibility)
    }

    @Test
    fun aNullLabelHidesTheText() {
        val view = CircleImageText(RuntimeEnvironment.getApplication())
        view.setLabelText("Datos")
        // The label is set first, which makes it VISIBLE, so the GONE check proves that null hides
        // the text and not just that it started hidden.
        view.setLabelText(null)

        assertEquals(View.GONE, view.findViewById<View>(R.id.tv_circle_image_view_text)!!.visibility)
    }
}
