/*
 * Resolves a carousel position to its card by indexing the renderer's view model actions each time
 * it is called.
 */
package com.elrefen.explore.content.ui.view.adapter

import androidx.databinding.ViewDataBinding
import unnamed.CardViewModel

internal class ExploreCarouselRendererOnViewModelActions(private val renderer: ExploreCarouselRenderer<ViewDataBinding>) :
    (Int) -> CardViewModel {
    override fun invoke(index: Int): CardViewModel = renderer.viewModel.actions[index]
}
