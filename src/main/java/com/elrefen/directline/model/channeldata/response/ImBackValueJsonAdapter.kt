/*
 * Converts ImBackValue to and from a JSON object holding one required string under the key value.
 * fromJson reads into the local value__, skips any other keys and builds the object only after
 * endObject. toJson writes that single key.
 */
package com.elrefen.directline.model.channeldata.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A `JsonAdapter` for [ImBackValue] with Moshi.
 */
@Suppress("unused")
class ImBackValueJsonAdapter(moshi: Moshi) : JsonAdapter<ImBackValue>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "value")

    override fun fromJson(reader: JsonReader): ImBackValue {
        var value__: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws unexpectedNull immediately; the error names value__ as
                // the property and value as the JSON key.
                0 -> value__ = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume an unmatched name, so skipName must run before
                    // skipValue discards the value; otherwise the reader would fall out of step
                    // with the keys.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return com.elrefen.directline.model.channeldata.response.ImBackValue(
                value__ ?: throw com.squareup.moshi.internal.Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: com.elrefen.directline.model.channeldata.response.ImBackValue?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ImBackValue)"
}
