/*
 * Reads and writes New with Moshi, mapping the single JSON key "date_added" to dateAdded. Reading
 * skips any other key and throws when date_added is absent or null. Writing emits that one key.
 */
package com.elrefen.directline.model.channeldata.response.discoverability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class NewJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<New>() {
    private val options: JsonReader.Options = JsonReader.Options.of("date_added")

    /**
     * Typed as nullable, yet reading still rejects a null result, so dateAdded is effectively
     * required.
     */
    private val dateAddedAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "dateAdded")

    override fun fromJson(reader: JsonReader): New {
        var dateAdded: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dateAdded = dateAddedAdapter.fromJson(reader) ?: throw unexpectedNull("dateAdded", "date_added", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-property check runs after endObject, so an object like {"other":1} is fully
        // consumed before reading fails.
        return New(
            dateAdded = dateAdded ?: throw missingProperty("dateAdded", "date_added", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: New?,
    ) {
        // Writing a null New requires wrapping this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date_added")
        dateAddedAdapter.toJson(writer, value.dateAdded)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(New)"
}
