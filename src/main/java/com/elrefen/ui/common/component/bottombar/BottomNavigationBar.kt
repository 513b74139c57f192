/*
 * A vertical bar that inflates its own layout and treats each child of the inner items container
 * as a navigation item, addressed by its child index. The selected index is held in selectedIndex,
 * where -1 means nothing is selected yet. Badge changes go through BadgeHelper, using the item's
 * badge holder view.
 */
package com.elrefen.ui.common.component.bottombar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import unnamed.BadgeHelper
import unnamed.Layouts
import unnamed.ViewIds

class BottomNavigationBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Starts at -1, so the first call to setAsSelected has no previous item to clear.
     */
    private var selectedIndex = -1

    private val itemsContainer: LinearLayout
    private var itemSelectedListener: OnItemSelectedListener? = null

    interface OnItemSelectedListener {
        fun onItemSelected(position: Int)
        fun onItemReselected()
    }

    init {
        orientation = VERTICAL

        LayoutInflater.from(context).inflate(Layouts.bottom_navigation_bar, this, true)
        itemsContainer = findViewById(ViewIds.items_container)
    }

    /**
     * An index outside the container's children yields null, which callers treat as a no-op. A
     * child of any other type makes the cast throw.
     */
    fun getItem(position: Int): BottomNavigationBarItem? = itemsContainer.getChildAt(position) as BottomNavigationBarItem?

    fun setItemBadge(position: Int, count: Int, hasNotifications: Boolean) {
        val item: BottomNavigationBarItem = getItem(position) ?: return

        BadgeHelper.updateBadge(item.badgeHolder, item, count, hasNotifications)
        item.notificationBadgeVisible = hasNotifications
    }

    /**
     * Clears the previous item before marking the new one, so at most one item shows as selected.
     * For example, going from 2 to 0 unselects item 2 and then selects item 0.
     */
    fun setAsSelected(index: Int) {
        selectedIndex.takeIf { it != -1 }
            ?.let { getItem(it)?.isSelected = false }

        getItem(index)?.isSelected = true

        selectedIndex = index
    }

    fun setOnItemSelectedListener(onItemSelectedListener: OnItemSelectedListener) {
        itemSelectedListener = onItemSelectedListener
    }
}
