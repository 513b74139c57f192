/*
 * A CardComponent of type Column that holds child components. Spacing and the separator flag pass
 * straight to the base.
 */
package com.elrefen.assistant.data.model.cards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CardColumn(
    @Json(name = "components")
    val components: List<CardComponent>,

    spacing: CardComponent.SpacingStyle,

    hasSeparator: Boolean,
) : CardComponent(CardComponentType.Column, spacing, hasSeparator)
