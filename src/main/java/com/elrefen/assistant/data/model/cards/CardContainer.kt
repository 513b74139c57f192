/*
 * A container component that holds a required list of child components and an optional action,
 * with its type fixed to Container.
 */
package com.elrefen.assistant.data.model.cards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.assistant.data.model.cards.CardComponent.SpacingStyle

@JsonClass(generateAdapter = true)
class CardContainer(
  @Json(name = "components")
  val components: List<CardComponent>,
  @Json(name = "action")
  val action: CardAction?,
  spacing: SpacingStyle,
  hasSeparator: Boolean
): CardComponent(CardComponentType.Container, spacing, hasSeparator)
