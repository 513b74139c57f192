/*
 * Converts a JSON object with two required fields, intent (a string) and entities (a list of
 * string-to-string maps), to and from a Value in the manner of a Moshi generated adapter. Reading
 * matches each field name against a fixed option list and hands its value to a per-field adapter.
 * It builds the Value only after the object closes. Writing emits both fields in a fixed order
 * through the same adapters.
 */
package com.elrefen.directline.model.channeldata.response.discoverability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ValueJsonAdapter(moshi: Moshi) : JsonAdapter<Value>() {
    /**
     * The position of each name here is what selectName returns, so 0 means intent and 1 means
     * entities; reordering this list would swap which adapter reads which field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("intent", "entities")

    private val intentAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "intent")

    private val entitiesAdapter: JsonAdapter<List<Map<String, String>>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Types.newParameterizedType(
                    Map::class.java,
                    String::class.java,
                    String::class.java,
                ),
            ),
            emptySet(),
            "entities")

    override fun fromJson(reader: JsonReader): Value {
        var intent: String? = null
        var entities: List<Map<String, String>>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for either field is rejected at once, before the rest of
                // the object is read.
                0 ->
                    intent = intentAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("intent", "intent", reader)
                1 ->
                    entities = entitiesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("entities", "entities", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field absent from the input leaves its local still null, which becomes a
        // missing-property error here; if a name appears twice, the last value read wins.
        return Value(
            intent = intent ?: throw Util.missingProperty("intent", "intent", reader),
            entities = entities ?: throw Util.missingProperty("entities", "entities", reader))
    }

    override fun toJson(writer: JsonWriter, value: Value?) {
        // Null is refused rather than written; callers that need nullable output wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("intent")
        intentAdapter.toJson(writer, value.intent)
        writer.name("entities")
        entitiesAdapter.toJson(writer, value.entities)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Value)".toString()
}
