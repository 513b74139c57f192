/*
 * A CardComponent of type ColumnSet that groups CardColumn entries. Spacing and the separator flag
 * are forwarded to the base.
 */
package com.elrefen.assistant.data.model.cards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CardColumnSet(
    @Json(name = "columns")
    val columns: List<CardColumn>,

    spacing: CardComponent.SpacingStyle,

    hasSeparator: Boolean,
) : CardComponent(CardComponentType.ColumnSet, spacing, hasSeparator)
