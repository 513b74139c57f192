/*
 * Converts between OpenUrlValue and a JSON object whose one required property is the string "url",
 * using a String adapter taken from the supplied Moshi. Reading skips any other property and fails
 * when url is null or absent. Writing emits exactly the url property.
 */
package com.elrefen.directline.model.channeldata.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OpenUrlValueJsonAdapter(moshi: Moshi) : JsonAdapter<OpenUrlValue>() {

    /**
     * selectName returns index 0 for "url" and -1 for any other name, which the when branches in
     * fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val urlAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "url")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter")
        append('(')
        append("OpenUrlValue")
        append(')')
    }

    override fun fromJson(reader: JsonReader): OpenUrlValue {
        reader.beginObject()
        var url: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    url = urlAdapter.fromJson(reader)
                    // An explicit JSON null is an error here rather than being treated as absent,
                    // so {"url": null} fails before the missing-property check is reached.
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                }

                -1 -> {
                    // Unknown property, skipping.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the object ended without a url, for example {} or {"other": 1}, reading fails with a
        // missing-property error.
        url?.let {
            return OpenUrlValue(it)
        } ?: throw Util.missingProperty("url", "url", reader)
    }

    override fun toJson(writer: JsonWriter, value: OpenUrlValue?) {
        // Null values are refused, so a caller that must write null has to wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("url")
        urlAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
