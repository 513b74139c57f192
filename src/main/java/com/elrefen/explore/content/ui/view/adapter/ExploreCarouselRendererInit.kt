/*
 * Hands a carousel RecyclerView to the renderer's scroll helper for idle-scroll handling. The
 * cards are looked up by index from the renderer's view model.
 */
package com.elrefen.explore.content.ui.view.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

internal class ExploreCarouselRendererInit(private val renderer: ExploreCarouselRenderer<ViewDataBinding>) :
    (RecyclerView) -> Unit {
    override fun invoke(view: RecyclerView) {
        renderer.scrollHelper.onScrollIdle(view, ExploreCarouselRendererOnViewModelActions(renderer))
    }
}
