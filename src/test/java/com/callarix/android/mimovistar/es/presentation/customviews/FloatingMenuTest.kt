package com.callarix.android.mimovistar.es.presentation.customviews

import android.view.View
import com.callarix.android.mimovistar.es.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FloatingMenuTest {

    @Test
    fun openShowsTheActionsAndTheirClicksReachTheListener() {
        val menu = FloatingMenu(RuntimeEnvironment.getApplication())
        var clicked = false
        menu.addItem(R.drawable.ic_visibility, "Ver", View.OnClickListener { clicked = true })
        val item = menu.actionItems[0]
        assertEquals(View.GONE, item.visibility)

        menu.open()

        assertEquals(View.VISIBLE, item.visibility)
        item.fab.performClick()
        assertTrue(clicked)
    }

    @Test
    fun closeDoesNothingUntilTheMenuIsOpen() {
        val menu = FloatingMenu(RuntimeEnvironment.getApplication())
        menu.addItem(R.drawable.ic_visibility, "Ver", View.OnClickListener { })

        menu.close()

        assertFalse(menu.isOpen)
        assertEquals(View.GONE, menu.overlayView.visibility)
    }

    @Test
    fun openWithNoItemsTellsTheListenerTheMenuIsOpened() {
        val menu = FloatingMenu(RuntimeEnvironment.getApplication())
        val reported = mutableListOf<Boolean>()
        menu.setOnMenuVisivilityChangeListener(FloatingMenu.OnMenuVisibilityChangeListener { reported.add(it) })

        menu.open()

        assertEquals(listOf(true), reported)
    }
}
