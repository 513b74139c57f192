/*
 * Finds the card in the current content whose detail action targets a given type and id, and
 * returns the tracking action built for it. Modules are walked lazily in order, each one gets its
 * category tracking data from moduleMapper, and is expanded into its cards. Each card is then
 * asked to build tracking, and the first non-null result is returned. Later modules are not
 * visited once a match is found, but every card inside the module being visited is checked.
 */
package com.elrefen.explore.detail.usecase

import com.elrefen.explore.content.repository.ActionData
import com.elrefen.explore.content.repository.CardData
import com.elrefen.explore.content.repository.ContentModule
import com.elrefen.explore.content.repository.toContentData
import com.elrefen.explore.tracking.ExploreTracker
import unnamed.CardTrackingData
import unnamed.ContentRepository
import unnamed.ExploreAction
import unnamed.ModuleMapper

/**
 * Holds no state of its own: each call reads the repository's current content state afresh, so
 * results follow whatever content is loaded at that moment.
 */
class GetExploreDetailTracking(
    val contentRepository: ContentRepository,
    val exploreTracker: ExploreTracker,
    val moduleMapper: ModuleMapper,
) {

    // Tracking for the first card whose detail action points to the given type and id.
    fun buildCardTracking(type: String, id: String, selectedCategoryId: String, selectedCategoryName: String): ExploreAction? = contentRepository.contentState
        .content?.toContentData()?.modules.orEmpty()
        .asSequence()
        .mapIndexed { index, module ->
            val categoryData = moduleMapper.mapToCategoryData(index, module)
            // This inner list is built eagerly, so trackCard runs for every matching card in a
            // module, even though only the first result is kept.
            buildCardsFromModule(module).mapIndexedNotNull { cardIndex, card ->
                card.buildTracking(
                    type = type,
                    id = id,
                    index = cardIndex,
                    categoryData = categoryData,
                    selectedCategoryId = selectedCategoryId,
                    selectedCategoryName = selectedCategoryName,
                )
            }
        }
        .flatten()
        .firstOrNull()


    /**
     * Returns null unless this card's action is a detail action whose type and id both equal the
     * requested ones.
     */
    private fun CardData.buildTracking(
        type: String,
        id: String,
        index: Int,
        categoryData: CardTrackingData?,
        selectedCategoryId: String,
        selectedCategoryName: String,
    ): ExploreAction? {
        // Copied to a local so the is-check below can smart-cast it; the property itself may not
        // be smart-castable.
        val cardAction = action
        return if (cardAction is ActionData.DetailActionData && cardAction.type == type && cardAction.id == id) {
            // Positions are passed one-based: the first card of a module, cardIndex 0, is reported
            // as index 1.
            exploreTracker.trackCard(
                cardData = this,
                index = index + 1,
                categoryTrackingData = categoryData,
                sectionId = selectedCategoryId,
                sectionTitle = selectedCategoryName,
            )
        } else {
            null
        }
    }


    /**
     * The when is used as an expression, so it must cover every module kind; a new ContentModule
     * subtype must be handled here before this compiles.
     */
    private fun buildCardsFromModule(module: ContentModule): List<CardData> = when (module) {
        is ContentModule.Banner -> listOf(module.card)
        is ContentModule.TariffList -> module.cards
        is ContentModule.Carousel -> module.cards()
        is ContentModule.Empty -> emptyList()
    }
}
