/*
 * Maps Intent to and from a JSON object with a required intent string and an optional entities
 * array of string-to-string objects. Two delegates do the work: stringAdapter for intent, and
 * entitiesAdapter for the nested list type built with Types. fromJson collects both values, skips
 * unknown keys and checks intent only when it builds the result.
 */
package com.elrefen.directline.model.channeldata.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * A `JsonAdapter` for [Intent] with Moshi.
 */
@Suppress("unused")
class IntentJsonAdapter(moshi: Moshi) : JsonAdapter<Intent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("intent", "entities")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "intent")
    /**
     * The parameterized type List<Map<String, String>> lets Moshi supply a collection adapter for
     * the nested array of objects.
     */
    private val entitiesAdapter: JsonAdapter<List<Map<String, String>>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)), kotlin.collections.emptySet(), "entities")

    override fun fromJson(reader: JsonReader): Intent {
        var intent: String? = null
        var entities: List<Map<String, String>>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> intent = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("intent", "intent", reader)
                // entities has no null check, so a JSON null or a missing key both yield null, and
                // an empty array yields an empty list.
                1 -> entities = entitiesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"intent":"greet"} gives Intent("greet", null), while {"entities":[]} throws
        // missingProperty for intent.
        return com.elrefen.directline.model.channeldata.response.Intent(
                intent ?: throw com.squareup.moshi.internal.Util.missingProperty("intent", "intent", reader),
                entities
        )
    }

    override fun toJson(writer: JsonWriter, value: com.elrefen.directline.model.channeldata.response.Intent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("intent")
        stringAdapter.toJson(writer, value.intent)
        writer.name("entities")
        entitiesAdapter.toJson(writer, value.entities)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Intent)"
}
