/*
 * Converts CardGraph to and from JSON with Moshi, passing its single "graph" property to a Graph
 * adapter taken from the Moshi instance. Reading accepts the key at any position and skips unknown
 * keys. It fails if "graph" is null or absent. Writing refuses a null CardGraph.
 */
package com.elrefen.assistant.data.model.cards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardGraphJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardGraph>() {
    /**
     * selectName returns index 0 for "graph" and -1 for any other name, which fromJson's branches
     * depend on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("graph")
    private val graphAdapter: JsonAdapter<Graph> = moshi.adapter(Graph::class.java,
            emptySet(), "graph")
    public override fun toString(): String = "GeneratedJsonAdapter(CardGraph)"
    public override fun fromJson(reader: JsonReader): CardGraph {
        var graph: Graph? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "graph" appears twice, the later value overwrites the earlier one.
                0 -> graph = graphAdapter.fromJson(reader) ?: throw Util.unexpectedNull("graph", "graph", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CardGraph(
            graph = graph ?: throw Util.missingProperty("graph", "graph", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: CardGraph?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("graph")
        graphAdapter.toJson(writer, value.graph)
        writer.endObject()
    }
}
