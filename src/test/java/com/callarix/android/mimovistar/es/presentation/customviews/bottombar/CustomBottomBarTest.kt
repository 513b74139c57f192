/*
 * Checks the bottom bar. bar() adds two tabs whose last arguments, 101 and 102, are later looked
 * up as the view ids of their BarItemViews. A click on an enabled bar reports the tab's zero-based
 * index and sets selectedIndex. With the bar disabled, a click reports nothing and selectedIndex
 * stays at -1, its value before any selection.
 */
package com.callarix.android.mimovistar.es.presentation.customviews.bottombar

import com.callarix.android.mimovistar.es.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CustomBottomBarTest {

    private fun bar(): CustomBottomBar = CustomBottomBar(RuntimeEnvironment.getApplication()).apply {
        addTab(R.drawable.login_ico_others, R.drawable.ic_visibility, "Inicio", 101)
        addTab(R.drawable.login_ico_others, R.drawable.ic_visibility, "Soporte", 102)
    }

    @Test
    fun tappingATabSelectsItAndTellsTheListener() {
        val bar = bar()
        val selected = ArrayList<Int>()
        bar.setOnTabSelectListener { selected.add(it) }

        // Id 102 belongs to the second tab added, so the reported index and selectedIndex must
        // both be 1.
        bar.findViewById<BarItemView>(102)!!.performClick()

        assertEquals(listOf(1), selected)
        assertEquals(1, bar.selectedIndex)
    }

    @Test
    fun aDisabledBarIgnoresTaps() {
        val bar = bar()
        bar.isEnabled = false
        val selected = ArrayList<Int>()
        bar.setOnTabSelectListener { selected.add(it) }

        bar.findViewById<BarItemView>(101)!!.performClick()

        assertTrue(selected.isEmpty())
        assertEquals(-1, bar.selectedIndex)
    }
}
