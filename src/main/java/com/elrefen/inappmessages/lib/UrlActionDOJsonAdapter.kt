/*
 * Converts JSON objects to and from UrlActionDO: fromJson collects keys in any order into locals
 * and builds the record after the object closes, while toJson writes url then title. Field
 * adapters come from the given Moshi once and are reused on every call.
 */
package com.elrefen.inappmessages.lib

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
internal class UrlActionDOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UrlActionDO>() {
    /**
     * selectName maps url to 0, title to 1 and any other key to -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "title")

    private val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "title")

    override fun fromJson(reader: JsonReader): UrlActionDO {
        var url: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A url present as JSON null fails here, while an absent url fails only after the
                // loop; a repeated key keeps its last value.
                0 -> url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                1 -> title = titleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UrlActionDO(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            title = title
        )
    }

    override fun toJson(writer: JsonWriter, value: UrlActionDO?) {
        // Nullable values are handled only by wrapping this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        urlAdapter.toJson(writer, value.url)
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    /**
     * 33 is the exact output length: 21 + 11 + 1 characters.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("UrlActionDO").append(')')
    }
}
