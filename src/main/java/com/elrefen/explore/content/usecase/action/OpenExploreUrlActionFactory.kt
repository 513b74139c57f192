/*
 * Builds commands that open an Explore URL, passing the factory itself to each action together
 * with the URL, the optional card and the completion callback.
 */
package com.elrefen.explore.content.usecase.action

import com.elrefen.explore.content.repository.CardData
import com.elrefen.messenger.ui.component.view.actions.ActionCommand
import unnamed.ExploreDependencies
import unnamed.ExploreUrlBuilder
import unnamed.OpenExploreUrlAction

open class OpenExploreUrlActionFactory(
    val dependencies: ExploreDependencies,
    val urlBuilder: ExploreUrlBuilder
) {
    /**
     * The card defaults to null and the callback to a no-op, so callers may pass only the URL.
     */
    fun build(url: String, exploreCard: CardData? = null, onActionCompleted: () -> Unit = {}): ActionCommand =
        OpenExploreUrlAction(this, url, exploreCard, onActionCompleted)
}
