/*
 * Checks how the price view splits a price string into two parts. The upper part holds the whole
 * number; the lower part holds a comma, the decimals and the euro sign. The price arrives either
 * through the priceText property or through layout attributes, which can also set the upper text
 * size.
 */
package com.callarix.android.mimovistar.es.presentation.customviews

import android.widget.TextView
import com.callarix.android.mimovistar.es.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PriceTextViewTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun showsTheIntegerPartAboveTheDecimalsAndTheEuroSign() {
        val view = PriceTextView(context)
        // The input uses a point, yet the lower part must read ",50 €", so the decimals are shown
        // after a comma whichever separator came in.
        view.priceText = "12.50 €"

        assertEquals("12", view.findViewById<TextView>(R.id.tv_price_text_view_upper)!!.text.toString())
        assertEquals(",50 €", view.findViewById<TextView>(R.id.tv_price_text_view_lower)!!.text.toString())
    }

    @Test
    fun aPriceWithoutDecimalsShowsOnlyTheEuroSignBelow() {
        val view = PriceTextView(context)
        // "7," has a comma with nothing after it, so the lower part is only the euro sign with a
        // leading space.
        view.priceText = "7,"

        assertEquals("7", view.findViewById<TextView>(R.id.tv_price_text_view_upper)!!.text.toString())
        assertEquals(" €", view.findViewById<TextView>(R.id.tv_price_text_view_lower)!!.text.toString())
    }

    @Test
    fun readsItsPriceFromTheLayoutAttributes() {
        // ptvUpperSize is given as 30px, and TextView.getTextSize reports pixels, so the upper
        // size must be 30 within a 0.01 tolerance.
        val attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.ptvPriceText, "3,99 €")
                .addAttribute(R.attr.ptvUpperSize, "30px")
                .build()
        val view = PriceTextView(context, attrs)

        val upper = view.findViewById<TextView>(R.id.tv_price_text_view_upper)!!
        assertEquals("3", upper.text.toString())
        assertEquals(30f, upper.textSize, 0.01f)
    }
}
