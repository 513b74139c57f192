/*
 * Converts SupportChatModuleDTO to and from JSON. fromJson reads keys in any order, stores each
 * known one in a local by its options index, and skips the rest. It builds the module only after
 * confirming that title, subtitle and action were all present; toJson writes the four keys in a
 * fixed order. A type key in the input is skipped as unknown, and toJson writes no type key.
 */
package com.elrefen.support.area.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SupportChatModuleDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SupportChatModuleDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "button", "action")
    /**
     * This non-null String adapter is shared by the three required fields: title, subtitle and
     * action.
     */
    private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val buttonAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "button")

    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(SupportChatModuleDTO)") }

    override fun fromJson(reader: JsonReader): SupportChatModuleDTO {
        reader.beginObject()
        var title: String? = null
        var subtitle: String? = null
        var button: String? = null
        var action: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = titleAdapter.fromJson(reader)

                    // An explicit null fails immediately with unexpectedNull, which names the
                    // field, instead of waiting for the missing-property checks.
                    if (title == null) {
                        throw Util.unexpectedNull(
                            "title", "title", reader
                        )
                    }
                }

                1 -> {
                    subtitle = titleAdapter.fromJson(reader)

                    if (subtitle == null) {
                        throw Util.unexpectedNull(
                            "subtitle", "subtitle", reader
                        )
                    }
                }

                // button accepts null or absence, and both leave it null.
                2 ->
                    button = buttonAdapter.fromJson(reader)

                3 -> {
                    action = titleAdapter.fromJson(reader)

                    if (action == null) {
                        throw Util.unexpectedNull(
                            "action", "action", reader
                        )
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
        // These checks run after endObject so keys can appear in any order; the first missing
        // field, in title, subtitle, action order, is the one reported.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (subtitle == null) {
            throw Util.missingProperty("subtitle", "subtitle", reader)
        }
        if (action == null) {
            throw Util.missingProperty("action", "action", reader)
        }
        return SupportChatModuleDTO(title, subtitle, button, action)
    }

    override fun toJson(writer: JsonWriter, value_: SupportChatModuleDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        titleAdapter.toJson(writer, value_.subtitle)
        writer.name("button")
        buttonAdapter.toJson(writer, value_.button)
        writer.name("action")
        titleAdapter.toJson(writer, value_.action)
        writer.endObject()
    }
}
