/*
 * Turns explore cards and links into TrackingEvent values, or null when no tracking section is
 * given. The action joins the section type and id with underscores, with type names swapped
 * through legacyKeyMap, and the label joins schema, normalized section name, source and variant.
 * Card events also carry end time, price label and selection state. Link events append "links" to
 * the action and leave those fields null or false.
 */
package com.elrefen.explore.tracking

import com.elrefen.explore.content.repository.CardData
import com.elrefen.explore.content.repository.LinkData
import java.util.Locale
import unnamed.TrackingEvent
import unnamed.TrackingSection

open class ExploreTrackingBuilder {

    /**
     * The end time is passed only when the card has a validity period whose showEndTime is true,
     * and is null otherwise.
     */
    open fun buildCardEvent(
        card: CardData,
        position: Int,
        category: TrackingSection?,
        selectedCategoryId: String,
        selectedCategoryName: String,
        isSelected: Boolean
    ): TrackingEvent? {
        // Without a section there is nothing to build the action or label from, so no event is
        // made.
        if (category == null) return null

        val name = category.name

        return TrackingEvent(
            id = card.id,
            category = card.title,
            action = buildList(category.type, category.id),
            label = buildTrackingKey(
                schema = category.schema,
                product = name,
                source = card.source,
                variant = card.variant
            ),
            position = position,
            selectedId = selectedCategoryId,
            selectedName = selectedCategoryName,
            endTime = card.validityPeriod?.run { endTime.takeIf { showEndTime } },
            priceLabel = card.priceLabel,
            isSelected = isSelected
        )
    }

    /**
     * The link's source still goes into the label, but the variant is always left out.
     */
    open fun buildLinkEvent(
        link: LinkData,
        position: Int,
        category: TrackingSection?,
        selectedCategoryId: String,
        selectedCategoryName: String
    ): TrackingEvent? {
        if (category == null) return null

        return TrackingEvent(
            id = link.id,
            category = link.title,
            action = buildList(category.type, category.id, "links"),
            label = buildTrackingKey(
                schema = category.schema,
                product = category.name,
                source = link.source,
                variant = null
            ),
            position = position,
            selectedId = selectedCategoryId,
            selectedName = selectedCategoryName,
            endTime = null,
            priceLabel = null,
            isSelected = false
        )
    }

    /**
     * Every item goes through translate, ids included, so buildList("list", "7", "links") gives
     * "rows_7_links".
     */
    private fun buildList(vararg items: String): String =
        items.toList().joinToString("_", transform = ::translate)

    // Legacy tracking name of a display type, or the type itself when it has none
    private fun translate(key: String): String = legacyKeyMap[key] ?: key

    /**
     * Null parts are left out. For schema 2, product "Top  Deals", source "web" and no variant
     * this gives "2_top-deals_source:web". The lowercasing is the same on every device locale.
     */
    private fun buildTrackingKey(schema: Int, product: String, source: String?, variant: String?) =
        listOf(
            schema.toString(),
            product.lowercase(Locale.ROOT).trim().replace("\\s+".toRegex(), "-"),
            source?.let { "source:$it" },
            variant
        ).mapNotNull { it }.joinToString("_")

    companion object {

        @Deprecated(message = "These changes affect the legacy analytics system")
        private val legacyKeyMap = mapOf(
            "list" to "rows",
            "feature" to "featured",
            "product" to "device"
        )
    }
}
