/*
 * Converts CardGraphContainer to and from a JSON object whose only key is graphs. Type, spacing
 * and hasSeparator come from the class's constructor rather than from JSON. fromJson skips those
 * keys as unknown, and toJson never writes them.
 */
package com.elrefen.assistant.data.model.cards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CardGraphContainerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CardGraphContainer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("graphs")
  private val graphsAdapter: JsonAdapter<List<Graph>> =
    moshi.adapter(Types.newParameterizedType(MutableList::class.java, Graph::class.java),
      emptySet(), "graphs")

  override fun fromJson(reader: JsonReader): CardGraphContainer {
    var graphs: List<Graph>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null graphs value throws at once, while an absent key throws missingProperty after
        // endObject.
        0 -> graphs = graphsAdapter.fromJson(reader) ?:
            throw unexpectedNull("graphs", "graphs", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CardGraphContainer(
        graphs = graphs ?: throw missingProperty("graphs", "graphs", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CardGraphContainer?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output holds only the graphs key, so the base type, spacing and hasSeparator never
    // appear in it.
    writer.beginObject()
    writer.name("graphs")
    graphsAdapter.toJson(writer, value.graphs)
    writer.endObject()
  }

  /**
   * 40 = 21 + 18 + 1, the length of "GeneratedJsonAdapter(CardGraphContainer)".
   */
  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("CardGraphContainer").append(')')
  }
}
