/*
 * Converts ActionDTO to and from a JSON object with three required string keys. One shared string
 * adapter serves all three properties. fromJson collects each value into a nullable local and
 * builds the DTO only after the object is closed and every key has been seen.
 */
package com.elrefen.messenger.appevent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import unnamed.StringBuilders

class ActionDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ActionDTO>() {
    /**
     * selectName returns 0, 1 or 2 for title, action and icon, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "action", "icon")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title",
    )

    override fun toString(): String = "GeneratedJsonAdapter(ActionDTO)".let {
        val capacity = it.length
        StringBuilders.concatWithCapacity(capacity, it)
    }

    override fun fromJson(reader: JsonReader): ActionDTO {
        var title: String? = null
        var action: String? = null
        var icon: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any of the three keys throws at once, before the missing-key
                // check runs.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title",
                    "title",
                    reader,
                )

                1 -> action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "action",
                    "action",
                    reader,
                )

                2 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "icon",
                    "icon",
                    reader,
                )

                -1 -> {
                    // Both calls are needed: the name is consumed first, then its value, whatever
                    // its type.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each absent key throws, checked in declaration order, so {"title":"a"} reports action as
        // missing.
        return ActionDTO(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            action = action ?: throw Util.missingProperty("action", "action", reader),
            icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ActionDTO?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // All three names are always written because none of the properties can be null.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("icon")
        stringAdapter.toJson(writer, value_.icon)
        writer.endObject()
    }
}
