/*
 * Builds a ConsumptionsTextView from attributes and checks that ctvConsumptions shows in the upper
 * text and ctvUnits in the lower text. It then sets units after construction and checks that the
 * lower text follows.
 */
package com.callarix.android.mimovistar.es.presentation.customviews

import android.widget.TextView
import com.callarix.android.mimovistar.es.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConsumptionsTextViewTest {

    @Test
    fun showsTheConsumptionAboveItsUnits() {
        // Robolectric builds the attribute set that the constructor reads, as a layout inflater
        // would pass it.
        val attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.ctvConsumptions, "2,5")
                .addAttribute(R.attr.ctvUnits, "GB")
                .build()
        val view = ConsumptionsTextView(RuntimeEnvironment.getApplication(), attrs)

        assertEquals("2,5", view.findViewById<TextView>(R.id.tv_custom_text_view_upper)!!.text.toString())
        assertEquals("GB", view.findViewById<TextView>(R.id.tv_custom_text_view_lower)!!.text.toString())

        // A later units change must reach the same lower view, here turning GB into MB.
        view.units = "MB"
        assertEquals("MB", view.findViewById<TextView>(R.id.tv_custom_text_view_lower)!!.text.toString())
    }
}
