/*
 * Reads and writes DescriptionDTO as a JSON object. Keys are matched through a fixed options
 * table, and one string adapter serves all three fields. Unknown keys are skipped on read, and all
 * three names are written on each write.
 */
package com.elrefen.support.chat.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Objects

class DescriptionDTOJsonAdapter(moshi: Moshi) : JsonAdapter<DescriptionDTO>() {

    /**
     * Order matters here: selectName returns the index into this list, so indices 0, 1 and 2 must
     * match the cases in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message",
        "urlMessage",
        "url")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): DescriptionDTO? {
        reader.beginObject()
        var message: String? = null
        var urlMessage: String? = null
        var url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> message = stringAdapter.fromJson(reader)
                1 -> urlMessage = stringAdapter.fromJson(reader)
                2 -> url = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that is absent or set to null leaves its field null, and a repeated key keeps its
        // last value.
        return DescriptionDTO(message, urlMessage, url)
    }

    override fun toJson(writer: JsonWriter, value: DescriptionDTO?) {
        // A null DescriptionDTO fails here instead of being written as JSON null.
        Objects.requireNonNull<DescriptionDTO>(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value!!.message)
        writer.name("urlMessage")
        stringAdapter.toJson(writer, value.urlMessage)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DescriptionDTO)"

}
