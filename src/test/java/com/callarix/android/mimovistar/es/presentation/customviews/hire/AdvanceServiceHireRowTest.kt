/*
 * Checks two hire rows bound with a ServiceTag made of a name, a price string and an old price
 * string. The promo row shows the name, then the price with two decimals and " €/mes", then the
 * old price formatted the same way and struck through. A null old price leaves that text empty and
 * unstruck. The extra-data row binds its container in place of a logo.
 */
package com.callarix.android.mimovistar.es.presentation.customviews.hire

import android.graphics.Paint
import android.widget.TextView
import com.callarix.android.mimovistar.es.R
import com.callarix.android.mimovistar.es.presentation.model.service.ServiceTag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdvanceServiceHireRowTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun thePromoRowShowsTheServiceWithItsOldPriceStruckThrough() {
        val row = AdvanceServicePromoHireRow(context)

        // Prices arrive as strings with any number of decimals: "7.5" must become "7.50 €/mes" and
        // "12.5" must become "12.50 €/mes".
        row.bindData(ServiceTag("Bono 5 GB", "7.5", "12.5"))

        assertEquals("Bono 5 GB", row.tvName!!.text.toString())
        assertEquals("7.50 €/mes", row.bPrice!!.text.toString())
        val oldPrice = row.findViewById<TextView>(R.id.tvAdvanceServiceRowPromoOldPrice)
        assertEquals("12.50 €/mes", oldPrice.text.toString())
        // paintFlags is a bit set, so the strike-through bit is masked out and compared with zero.
        assertTrue(oldPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
    }

    @Test
    fun withoutAnOldPriceThePromoRowLeavesItEmpty() {
        val row = AdvanceServicePromoHireRow(context)

        row.bindData(ServiceTag("Bono 5 GB", "7.5", null))

        val oldPrice = row.findViewById<TextView>(R.id.tvAdvanceServiceRowPromoOldPrice)
        assertEquals("", oldPrice.text.toString())
        assertEquals(0, oldPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG)
    }

    @Test
    fun theBonusRowBindsItsContainerInsteadOfALogo() {
        val row = AdvanceServiceExtraDataHireRow(context)

        row.bindData(ServiceTag("Datos extra", "3", null))

        assertEquals(R.id.clAdvanceServiceRowBonusContainer, row.vContainer!!.id)
        // ivLogo stays null for this row, so code shared by the rows has to allow a null logo.
        assertEquals(null, row.ivLogo)
        // A whole "3" is padded to "3.00 €/mes".
        assertEquals("3.00 €/mes", row.bPrice!!.text.toString())
    }
}
