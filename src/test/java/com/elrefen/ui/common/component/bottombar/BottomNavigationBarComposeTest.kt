/*
 * Checks the bottom navigation bar view on a bare Robolectric activity. The bar gets two items, a
 * listener and position 0 as selected, and is attached as the content view; then the test reads
 * its texts and item widths and clicks the item tagged navigation_bar_item_1. The first click, on
 * an unselected item, reports onItemSelected with position 1 and true. After the owner selects
 * that item, the same click reports only onItemReselected.
 */
package com.elrefen.ui.common.component.bottombar

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elrefen.ui.common.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.BottomNavBarIcon2
import unnamed.BottomNavigationItem

@RunWith(RobolectricTestRunner::class)
class BottomNavigationBarComposeTest {

    /**
     * Gathers the text of every TextView under the view, depth first, so the check holds whatever
     * nesting the items use.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun showsTheItemsAndReportsTheClickedOne() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val bar = BottomNavigationBarCompose(activity, null)
        // Each onItemSelected call is kept as a position-selected pair, so both the number of
        // calls and their arguments can be checked.
        val selections = mutableListOf<Pair<Int, Boolean>>()
        var reselected = 0
        bar.setOnItemSelectedListener(object : BottomNavigationBarCompose.OnItemSelectedListener {
            override fun onItemSelected(position: Int, selected: Boolean) {
                selections += position to selected
            }

            override fun onItemReselected() {
                reselected++
            }
        })
        // The second item is the one whose badge count 3 the text check expects.
        bar.setItems(
            BottomNavigationBarConfig(
                listOf(
                    BottomNavigationItem(1, BottomNavBarIcon2(R.drawable.icon, R.drawable.logo), "Home", true, false, 0),
                    BottomNavigationItem(2, BottomNavBarIcon2(R.drawable.icon, R.drawable.logo), "Bills", true, true, 3),
                ),
            ),
        )
        // Position 0 is selected before attaching, so the first click on item 1 is a change and
        // not a reselection.
        bar.setAsSelected(0)
        activity.setContentView(bar)
        // Idling lets the bar lay out and compose its items before their texts and widths are
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        // The titles and the badge count of the second item.
        assertTrue(texts(bar).containsAll(listOf("Home", "Bills", "3")))
        // The items share the bar's width.
        assertEquals(listOf(bar.width / 2, bar.width / 2), (0..1).map { bar.findViewWithTag<View>("navigation_bar_item_$it").width })

        // Item 1 isn't selected yet, so this click counts as a selection.
        bar.findViewWithTag<View>("navigation_bar_item_1").performClick()
        // Exactly one callback, with position 1 and true.
        assertEquals(listOf(1 to true), selections)

        // The owner moves the highlight; a click on the now selected item is a reselection.
        bar.setAsSelected(1)
        // Idles so the new selection is applied before the next click.
        shadowOf(Looper.getMainLooper()).idle()
        bar.findViewWithTag<View>("navigation_bar_item_1").performClick()
        assertEquals(1, reselected)
        // Still one entry: the reselection added nothing to selections.
        assertEquals(1, selections.size)
        // The description of the bar's first nested child now reads "Bills selected".
        assertEquals("Bills selected", bar.getChildAt(0).let { (it as ViewGroup).getChildAt(0).contentDescription })
    }
}
