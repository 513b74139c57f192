/*
 * Callable that, when given a RecyclerView, makes ExploreView run its actions for the currently
 * visible items.
 */
package com.elrefen.explore.content.ui.view

import androidx.recyclerview.widget.RecyclerView

private class ExploreViewScrollIdleListener(
    private val exploreView: ExploreView
) : (RecyclerView) -> Unit {

    override fun invoke(recyclerView: RecyclerView) {
        exploreView.executeActionsForVisibleItems(recyclerView)
    }
}
