/*
 * Reads and writes CardActionOpenUrl as a JSON object with "title" and "url" strings. fromJson
 * collects both keys, in any order, into locals and skips any other key. It builds the action only
 * after endObject, so both keys must be present and non-null. The "type" key is neither read nor
 * written here, because the subclass constructor supplies "Action.OpenUrl".
 */
package com.elrefen.assistant.data.model.cards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardActionOpenUrlJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardActionOpenUrl>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "url")

    /**
     * One String adapter is shared by both title and url.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): CardActionOpenUrl {
        var title: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "title" and index 1 is "url", following the order given to Options.of.
            // Reordering that list changes which branch each key takes.
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                1 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws missingProperty here. For example, {"title":"Docs"}
        // fails on url.
        return CardActionOpenUrl(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    /**
     * Title is written before url. To write a null value, the adapter must be wrapped with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: CardActionOpenUrl?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(39) {
            append("GeneratedJsonAdapter(").append("CardActionOpenUrl")
            append(')')
        }
}
