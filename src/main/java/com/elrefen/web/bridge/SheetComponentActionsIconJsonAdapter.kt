/*
 * Maps SheetComponentActionsIcon to and from a JSON object with a required url and an optional
 * urlDark. fromJson reads the keys into locals, skips unknown ones and checks for url only after
 * the object closes. toJson writes url, then urlDark.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SheetComponentActionsIconJsonAdapter(
    moshi: Moshi) : JsonAdapter<SheetComponentActionsIcon>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "urlDark")

    private val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "url")

    /**
     * A separate adapter typed as nullable, because urlDark may be null where url may not.
     */
    private val urlDarkAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "urlDark")

    override fun fromJson(reader: JsonReader): SheetComponentActionsIcon {
        var url: String? = null
        var urlDark: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // {"url": null} throws here rather than producing an icon.
                0 -> url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                        reader)
                // An absent or null urlDark leaves the local null either way.
                1 -> urlDark = urlDarkAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If no url key was read, missingProperty throws, for example for {"urlDark":"d"}.
        return SheetComponentActionsIcon(
                url = url ?: throw Util.missingProperty("url", "url", reader),
                urlDark = urlDark)
    }

    /**
     * A null argument throws instead of writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: SheetComponentActionsIcon?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        urlAdapter.toJson(writer, value_.url)
        writer.name("urlDark")
        urlDarkAdapter.toJson(writer, value_.urlDark)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SheetComponentActionsIcon)"
}
