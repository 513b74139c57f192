/*
 * Converts SupportOptionDO to and from JSON with Moshi. fromJson collects title, url and number in
 * any order. It fails only when title is absent or null, while url and number may be absent or
 * null. toJson writes all three keys back.
 */
package com.elrefen.callinterceptor.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SupportOptionDOJsonAdapter(moshi: Moshi) : JsonAdapter<SupportOptionDO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "url", "number")

    private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Also handles number; its results are stored without a null check, so a JSON null leaves the
     * property null.
     */
    private val urlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun fromJson(reader: JsonReader): SupportOptionDO {
        reader.beginObject()

        var title: String? = null
        var url: String? = null
        var number: String? = null

        while (reader.hasNext()) {
            // Unknown keys are skipped together with their values, and a repeated key keeps the
            // last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> url = urlAdapter.fromJson(reader)
                2 -> number = urlAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // url and number stay null when their keys never appeared.
        return SupportOptionDO(
            title ?: throw Util.missingProperty("title", "title", reader),
            url,
            number
        )
    }

    override fun toJson(writer: JsonWriter, value_: SupportOptionDO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("url")
        urlAdapter.toJson(writer, value_.url)
        writer.name("number")
        urlAdapter.toJson(writer, value_.number)
        writer.endObject()
    }

    /**
     * 37 is the exact result length: 21 + 15 + 1.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(")
        append("SupportOptionDO")
        append(')')
    }
}
