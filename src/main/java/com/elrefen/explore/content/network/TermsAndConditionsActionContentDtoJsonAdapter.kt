/*
 * Converts TermsAndConditionsActionContentDto to and from JSON. fromJson reads title, summary and
 * url through a single String adapter and skips any other key. It throws on a null value while
 * reading and on a missing key after endObject. toJson writes title, summary and url in that
 * order.
 */
package com.elrefen.explore.content.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TermsAndConditionsActionContentDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TermsAndConditionsActionContentDto>() {

    val options: JsonReader.Options = JsonReader.Options.of("title", "summary", "url")

    /**
     * All three fields are non-null Strings, so one adapter serves them all; setOf() requests it
     * without any qualifier annotation.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
            "title")

    override fun toString(): String {
        // 56 = 21 for the prefix, 34 for "TermsAndConditionsActionContentDto" and 1 for the
        // closing parenthesis.
        return buildString(56) {
            append("GeneratedJsonAdapter(").append("TermsAndConditionsActionContentDto").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): TermsAndConditionsActionContentDto {
        var title: String? = null
        var summary: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices 0, 1 and 2 follow the order of options; if a key repeats, the last value is
            // kept.
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                1 -> summary = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summary",
                        "summary", reader)
                2 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"title":"a","url":"u"} gets this far and fails on summary; a "summary":
        // null would already have failed inside the loop.
        return TermsAndConditionsActionContentDto(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                summary = summary ?: throw Util.missingProperty("summary", "summary", reader),
                url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    /**
     * Null input is rejected because the adapter itself is not null-safe; the nullSafe wrapper
     * handles null before this method is reached.
     */
    override fun toJson(writer: JsonWriter, value: TermsAndConditionsActionContentDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("summary")
        stringAdapter.toJson(writer, value.summary)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
