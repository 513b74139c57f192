/*
 * Checks the card view's tdicType attribute. The value recharge fills the title and description
 * from the offers_recharge and offers_recharge_sub strings. With no type the title starts empty,
 * and setContent with an icon, title and description fills it afterwards.
 */
package com.callarix.android.mimovistar.es.presentation.customviews.card

import android.widget.TextView
import com.callarix.android.mimovistar.es.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TitleDescriptionIconCardViewTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun theRechargeTypeFillsTheCardWithTheRechargeTexts() {
        // The expected texts are read from the app's own string resources, so a change of wording
        // there needs no change here.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.tdicType, "recharge").build()
        val card = TitleDescriptionIconCardView(context, attrs)

        assertEquals(context.getString(R.string.offers_recharge),
                card.findViewById<TextView>(R.id.tvCardIconTitleDescriptionGenericContentTitle)!!.text.toString())
        assertEquals(context.getString(R.string.offers_recharge_sub),
                card.findViewById<TextView>(R.id.tvCardIconTitleDescriptionGenericContentDescription)!!.text.toString())
    }

    @Test
    fun withoutATypeTheCardStaysEmptyUntilSetContent() {
        val card = TitleDescriptionIconCardView(context, Robolectric.buildAttributeSet().build())
        // The same TextView reference is read again after setContent, so setContent must update
        // the view already inflated.
        val title = card.findViewById<TextView>(R.id.tvCardIconTitleDescriptionGenericContentTitle)!!
        assertEquals("", title.text.toString())

        card.setContent(R.drawable.gen_ico_fusion, "Título", "Descripción")

        assertEquals("Título", title.text.toString())
    }
}
