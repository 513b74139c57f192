/*
 * Converts Graph values to and from Gson JSON, choosing the concrete graph class from the object's
 * "type" string when reading. Reading hands the whole object back to the context under the chosen
 * class. Input it cannot place yields an UnknownGraph, except a "type" value that asString
 * rejects. Writing needs no type lookup, since it serializes by the object's runtime class.
 */
package com.elrefen.assistant.data.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.elrefen.assistant.data.model.cards.AllowanceAccountV2Circular
import com.elrefen.assistant.data.model.cards.AllowanceBar
import com.elrefen.assistant.data.model.cards.Graph
import com.elrefen.assistant.data.model.cards.GraphType
import com.elrefen.assistant.data.model.cards.RemainingAccountV2Circular
import com.elrefen.assistant.data.model.cards.RemainingBar
import com.elrefen.assistant.data.model.cards.RemainingCircular
import com.elrefen.assistant.data.model.cards.UnknownGraph
import java.lang.reflect.Type

class GraphTypeAdapter : JsonDeserializer<Graph>, JsonSerializer<Graph> {

    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): Graph {
        if (jsonElement.isJsonObject) {
            val jsonObject = jsonElement.asJsonObject
            if (jsonObject.has("type")) {
                // A name that no GraphType constant matches exactly is read as
                // GraphType.UNKNOWN.
                val typeName = jsonObject.get("type").asString
                // Example: {"type":"REMAINING_CIRCULAR"} is read as RemainingCircular, while
                // "remaining_circular" falls to UnknownGraph.
                return when (GraphType.values().firstOrNull { it.name == typeName } ?: GraphType.UNKNOWN) {
                    GraphType.ALLOWANCE ->
                        context.deserialize(jsonObject, AllowanceBar::class.java)
                    GraphType.REMAINING ->
                        context.deserialize(jsonObject, RemainingBar::class.java)
                    GraphType.REMAINING_CIRCULAR ->
                        context.deserialize(jsonObject, RemainingCircular::class.java)
                    GraphType.ALLOWANCE_ACCOUNT_V2_CIRCULAR ->
                        context.deserialize(jsonObject, AllowanceAccountV2Circular::class.java)
                    GraphType.REMAINING_ACCOUNT_V2_CIRCULAR ->
                        context.deserialize(jsonObject, RemainingAccountV2Circular::class.java)
                    GraphType.UNKNOWN -> UnknownGraph()
                }
            }
        }
        // Reached for arrays, primitives, JSON null and objects without a "type" key.
        return UnknownGraph()
    }

    override fun serialize(graph: Graph, type: Type, context: JsonSerializationContext): JsonElement {
        // Passing graph.javaClass rather than the declared Graph type makes Gson write the fields
        // of the concrete subclass, so a new Graph class needs no branch here.
        return context.serialize(graph, graph.javaClass)
    }
}
