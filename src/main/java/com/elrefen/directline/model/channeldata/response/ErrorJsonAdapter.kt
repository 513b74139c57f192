/*
 * Reads and writes Error as a JSON object with keys code, message and data, all optional. fromJson
 * starts each value as null, fills it only when its key is seen, skips unknown keys and passes the
 * three values straight to the constructor. toJson writes all three names every time.
 */
package com.elrefen.directline.model.channeldata.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A `JsonAdapter` for [Error] with Moshi.
 */
@Suppress("unused")
class ErrorJsonAdapter(moshi: Moshi) : JsonAdapter<Error>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "data")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "code")

    override fun fromJson(reader: JsonReader): Error {
        var code: String? = null
        var message: String? = null
        var data: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check, so an explicit JSON null and an absent key both leave
                // the field null, and a later duplicate key overwrites an earlier one.
                0 -> code = stringAdapter.fromJson(reader)
                1 -> message = stringAdapter.fromJson(reader)
                2 -> data = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return com.elrefen.directline.model.channeldata.response.Error(
                code,
                message,
                data
        )
    }

    override fun toJson(writer: JsonWriter, value: com.elrefen.directline.model.channeldata.response.Error?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        // Null properties are handed to stringAdapter as they are, so the key is still written,
        // followed by whatever that adapter emits for null.
        stringAdapter.toJson(writer, value.code)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("data")
        stringAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Error)"
}
