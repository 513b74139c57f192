/*
 * Checks the option switch view. Options added with addOption become children of the options
 * container. A click on one of them reports its zero-based position to onSelectedListener, and
 * selectOption with a position past the options reports nothing. Each test builds its own view and
 * listener, so no state is shared between them.
 */
package com.callarix.android.mimovistar.es.presentation.customviews

import android.widget.LinearLayout
import android.widget.TextView
import com.callarix.android.mimovistar.es.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CustomGenericSwitchTest {

    @Test
    fun tappingAnOptionSelectsItAndTellsTheListener() {
        val view = CustomGenericSwitch(RuntimeEnvironment.getApplication())
        // Collects every reported position, but only the last one is asserted, so a report made
        // while the options were being added cannot change the outcome.
        val selected = ArrayList<Int>()
        view.onSelectedListener = object : CustomGenericSwitch.OnSelectedListener {
            override fun onSelected(position: Int) {
                selected.add(position)
            }
        }
        view.addOption("Datos")
        view.addOption("Voz")

        val options = view.findViewById<LinearLayout>(R.id.ll_switch_options_container)!!
        assertEquals(2, options.childCount)
        (options.getChildAt(1) as TextView).performClick()

        assertEquals(1, selected.last())
    }

    @Test
    fun aPositionOutsideTheOptionsIsIgnored() {
        val view = CustomGenericSwitch(RuntimeEnvironment.getApplication())
        var calls = 0
        view.onSelectedListener = object : CustomGenericSwitch.OnSelectedListener {
            override fun onSelected(position: Int) {
                calls++
            }
        }
        view.addOption("Datos")
        // Clears the counter after addOption so that only calls caused by selectOption(3) are
        // counted. With one option the only valid position is 0, which puts 3 outside.
        calls = 0

        view.selectOption(3)

        assertEquals(0, calls)
    }
}
