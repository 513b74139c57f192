/*
 * Converts SupportFlowOptionsStepDTO to and from JSON. fromJson collects title, contextKey and
 * options from any key order and skips unknown keys. It then builds the DTO after the object
 * closes. The list is decoded element by element through a Moshi adapter built for a List of
 * SupportFlowOptionDTO. toJson writes the three keys in a fixed order.
 */
package com.elrefen.support.supportflow.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [SupportFlowOptionsStepDTO].
 */
@Suppress("DEPRECATION")
internal class SupportFlowOptionsStepDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<SupportFlowOptionsStepDTO>() {

    /**
     * Index order 0, 1, 2 must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("title", "contextKey", "options")

    private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val contextKeyAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "contextKey")

    /**
     * A parameterized List type is needed so Moshi resolves an adapter for the element type rather
     * than for a raw list.
     */
    private val optionsAdapter: JsonAdapter<List<SupportFlowOptionDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SupportFlowOptionDTO::class.java), emptySet(), "options")

    override fun fromJson(reader: JsonReader): SupportFlowOptionsStepDTO {
        var title: String? = null
        var contextKey: String? = null
        var options: List<SupportFlowOptionDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // this.options names the key table, while the bare options in this method is the local
            // list being filled.
            when (reader.selectName(this.options)) {
                0 -> {
                    title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title",
                        "title",
                        reader
                    )
                }
                1 -> {
                    contextKey = contextKeyAdapter.fromJson(reader)
                }
                2 -> {
                    // A JSON null for the list throws immediately, while an empty array is
                    // accepted and yields an empty list.
                    options = optionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "options_",
                        "options",
                        reader
                    )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing title is reported before missing options because arguments are evaluated left
        // to right.
        return SupportFlowOptionsStepDTO(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            contextKey = contextKey,
            options = options ?: throw Util.missingProperty("options_", "options", reader)
        )
    }

    /**
     * A null step is rejected; wrap the adapter with nullSafe to allow one.
     */
    override fun toJson(writer: JsonWriter, value: SupportFlowOptionsStepDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("contextKey")
        contextKeyAdapter.toJson(writer, value.contextKey)
        writer.name("options")
        optionsAdapter.toJson(writer, value.options)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SupportFlowOptionsStepDTO)"
    }
}
