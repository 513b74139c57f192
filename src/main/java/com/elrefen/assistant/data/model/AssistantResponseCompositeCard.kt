/*
 * A COMPOSITE_CARD response component holding a list of Card objects, converted by
 * AssistantResponseCompositeCardJsonAdapter.
 */
package com.elrefen.assistant.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.assistant.data.model.cards.Card

@JsonClass(generateAdapter = true)
class AssistantResponseCompositeCard(
  @Json(name = "cards")
  val cards: List<Card>
) : AssistantResponseComponent(AssistantResponseComponent.ComponentType.COMPOSITE_CARD)
