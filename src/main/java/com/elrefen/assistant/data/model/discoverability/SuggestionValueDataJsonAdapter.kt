/*
 * Converts between JSON objects and SuggestionValueData with Moshi, delegating "intent" to a
 * String adapter and "entities" to a List of String-to-String Map adapter. Both properties are
 * required and have no defaults, so fromJson needs no mask or reflective constructor. It collects
 * fields in any order, then builds the object directly. toJson writes both keys back in a fixed
 * order.
 */
package com.elrefen.assistant.data.model.discoverability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * SuggestionValueDataJsonAdapter reads and writes objects of type SuggestionValueData.
 */
internal class SuggestionValueDataJsonAdapter(moshi: Moshi) : JsonAdapter<SuggestionValueData>() {

    /**
     * selectName returns 0 for "intent" and 1 for "entities", matching the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("intent", "entities")

    private val intentAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "intent")
    /**
     * The nested parameterized type lets Moshi build a list adapter that reads each element as a
     * map of string keys to string values.
     */
    private val entitiesAdapter: JsonAdapter<List<Map<String, String>>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java)), emptySet(), "entities")

    override fun fromJson(reader: JsonReader): SuggestionValueData? {
        var intent: String? = null
        var entities: List<Map<String, String>>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    intent = intentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("intent", "intent", reader)
                }
                1 -> {
                    entities = entitiesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entities", "entities", reader)
                }
                -1 -> {
                    // Unknown keys are skipped, and a repeated key keeps its last value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key throws a missing-property error, and an explicit null already threw while
        // reading.
        return SuggestionValueData(
            intent ?: throw Util.missingProperty("intent", "intent", reader),
            entities ?: throw Util.missingProperty("entities", "entities", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SuggestionValueData?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("intent")
        intentAdapter.toJson(writer, value_.intent)
        writer.name("entities")
        entitiesAdapter.toJson(writer, value_.entities)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 41 is 21 prefix characters, plus 19 for the class name, plus 1 for the
        // parenthesis.
        return buildString(41) {
            append("GeneratedJsonAdapter(")
            append("SuggestionValueData")
            append(')')
        }
    }
}
