/*
 * Converts NavigationBarClickedEventDTO to and from a one-key JSON object. The Kotlin property
 * iconId is stored under the JSON name id. fromJson skips other keys, throws on a null id, and
 * throws when id is absent once the object is closed. toJson writes the same single key back.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NavigationBarClickedEventDTOJsonAdapter(moshi: Moshi) : JsonAdapter<NavigationBarClickedEventDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")
    /**
     * The field name iconId is used when reporting errors, while the JSON key is id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "iconId")

    override fun fromJson(reader: JsonReader): NavigationBarClickedEventDTO {
        reader.beginObject()
        var iconId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors name both the property iconId and the JSON key id, so a null is reported
                // under both names.
                0 -> iconId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "iconId",
                    "id",
                    reader
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without id, such as {}, reaches this point with iconId still null and throws.
        return NavigationBarClickedEventDTO(
            iconId = iconId ?: throw Util.missingProperty(
                "iconId",
                "id",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: NavigationBarClickedEventDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.iconId)
        writer.endObject()
    }

    /**
     * The capacity 50 equals the length of the appended string.
     */
    override fun toString(): String = buildString(50) { append("GeneratedJsonAdapter(NavigationBarClickedEventDTO)") }
}
