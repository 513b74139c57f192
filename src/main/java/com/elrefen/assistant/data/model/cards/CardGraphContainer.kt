/*
 * A component holding a required list of graphs, with type GraphContainer, default spacing and no
 * separator fixed.
 */
package com.elrefen.assistant.data.model.cards

import com.squareup.moshi.JsonClass
import com.elrefen.assistant.data.model.cards.CardComponent.SpacingStyle

@JsonClass(generateAdapter = true)
data class CardGraphContainer(val graphs: List<Graph>):
    CardComponent(CardComponentType.GraphContainer, SpacingStyle.DEFAULT, false)
