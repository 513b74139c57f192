/*
 * A fact component that pairs an optional title with an optional value, with its type fixed to
 * Fact.
 */
package com.elrefen.assistant.data.model.cards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.assistant.data.model.cards.CardComponent.SpacingStyle

@JsonClass(generateAdapter = true)
class CardFact(
  @Json(name = "title")
  val title: String?,
  @Json(name = "value")
  val value: String?,
  spacing: SpacingStyle,
  hasSeparator: Boolean
) : CardComponent(CardComponentType.Fact, spacing, hasSeparator)
