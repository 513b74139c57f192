/*
 * Maps an adapter position to its ExploreItem, and returns null for positions outside 0 until
 * itemCount, such as -1 or itemCount.
 */
package com.elrefen.explore.content.ui.view

import unnamed.ExploreItem

private class ExploreViewVisibleItemLookup(
    private val exploreView: ExploreView
) : (Int) -> ExploreItem? {

    override fun invoke(position: Int): ExploreItem? {
        val adapter = exploreView.adapter
        return if (position >= 0 && position < adapter.itemCount) {
            adapter.items[position]
        } else {
            null
        }
    }
}
