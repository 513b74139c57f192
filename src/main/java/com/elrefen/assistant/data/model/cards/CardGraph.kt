/*
 * A component wrapping one required Graph, with its type forced to Graph, default spacing and no
 * separator, leaving graph as its only own property.
 */
package com.elrefen.assistant.data.model.cards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.assistant.data.model.cards.CardComponent.SpacingStyle

/**
 * Forces graph type.
 */
@JsonClass(generateAdapter = true)
class CardGraph(
  @Json(name = "graph") val graph: Graph
) : CardComponent(
  type = graphType,
  spacing = SpacingStyle.DEFAULT,
  hasSeparator = false
) {
  companion object {
    val graphType = CardComponentType.Graph
  }
}
