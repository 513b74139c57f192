/*
 * A fact-set component holding a required list of CardFact entries under "cardFacts", with its
 * type fixed to FactSet.
 */
package com.elrefen.assistant.data.model.cards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.assistant.data.model.cards.CardComponent.SpacingStyle

@JsonClass(generateAdapter = true)
class CardFactSet(
  @Json(name = "cardFacts") val cardFacts: List<CardFact>,
  spacing: SpacingStyle,
  hasSeparator: Boolean
) : CardComponent(CardComponentType.FactSet, spacing, hasSeparator)
