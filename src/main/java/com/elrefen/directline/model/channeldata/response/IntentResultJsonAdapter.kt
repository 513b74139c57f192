/*
 * Converts IntentResult to and from a JSON object with keys id, name and entities, none of which
 * is required. Strings go through one shared stringAdapter, and the entities list goes through an
 * adapter for List<Map<String, String>>. fromJson fills three nullable locals, skips unknown keys
 * and passes the locals straight to the constructor. A missing or null field therefore raises no
 * error.
 */
package com.elrefen.directline.model.channeldata.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * A `JsonAdapter` for [IntentResult] with Moshi.
 */
@Suppress("unused")
class IntentResultJsonAdapter(moshi: Moshi) : JsonAdapter<IntentResult>() {
    /**
     * The index order 0 id, 1 name, 2 entities must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "entities")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "id")
    private val entitiesAdapter: JsonAdapter<List<Map<String, String>>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)), kotlin.collections.emptySet(), "entities")

    override fun fromJson(reader: JsonReader): IntentResult {
        var id: String? = null
        var name: String? = null
        var entities: List<Map<String, String>>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Example: {"id":"7","id":"8"} leaves id as "8", because each match overwrites the
                // local.
                0 -> id = stringAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> entities = entitiesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return com.elrefen.directline.model.channeldata.response.IntentResult(
                id,
                name,
                entities
        )
    }

    override fun toJson(writer: JsonWriter, value: com.elrefen.directline.model.channeldata.response.IntentResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        // entities is written even when it is null, so the output always contains all three keys.
        writer.name("entities")
        entitiesAdapter.toJson(writer, value.entities)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(IntentResult)"
}
