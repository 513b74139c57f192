/*
 * Reads and writes AssistantImage as a JSON object with one required url string, using a string
 * adapter taken from Moshi once at construction. fromJson ignores unknown keys, and toJson rejects
 * a null value with an exception.
 */
package com.elrefen.assistant.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AssistantImageJsonAdapter(moshi: Moshi) : JsonAdapter<AssistantImage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun fromJson(reader: JsonReader): AssistantImage {
        var url: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped together with their values, nested ones included,
                    // so extra fields do not fail parsing.
                    reader.skipValue()
                }

                0 -> { // url
                    // An explicit null url throws unexpectedNull here, while a missing url key
                    // throws missingProperty once the object has been read.
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                }
            }
        }
        reader.endObject()

        return AssistantImage(
            url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AssistantImage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(AssistantImage)"

}
