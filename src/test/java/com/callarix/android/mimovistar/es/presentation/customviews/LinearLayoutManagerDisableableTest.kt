package com.callarix.android.mimovistar.es.presentation.customviews

import android.app.Activity
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LinearLayoutManagerDisableableTest {

    @Test
    fun reportsTheBottomOfTheLastRowAfterLayoutAndStopsScrollingWhenSwitchedOff() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity)
        val manager = LinearLayoutManagerDisableable(activity)
        var bottom = -1
        manager.setLayoutListener { bottom = it }
        list.layoutManager = manager
        list.adapter = object : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : androidx.recyclerview.widget.RecyclerView.ViewHolder(
                    View(parent.context).apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40) }) {}

            override fun getItemCount() = 3
        }
        activity.setContentView(list, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(120, bottom)
        assertTrue(list.canScrollVertically(1))
        manager.setScrollEnabled(false)
        assertFalse(list.canScrollVertically(1))
    }
}
