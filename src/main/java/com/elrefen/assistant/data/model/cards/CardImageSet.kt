/*
 * Groups a list of CardImage components into one card component of type ImageSet. Spacing and the
 * separator flag pass to CardComponent.
 */
package com.elrefen.assistant.data.model.cards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CardImageSet(
    @Json(name = "cardImages") val cardImages: List<CardImage>,
    spacing: CardComponent.SpacingStyle,
    hasSeparator: Boolean
) : CardComponent(CardComponentType.ImageSet, spacing, hasSeparator)
