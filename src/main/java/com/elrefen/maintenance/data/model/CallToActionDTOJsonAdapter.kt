/*
 * Moshi adapter for CallToActionDTO in code-generator style. It walks the object's keys, fills
 * label and action through delegate adapters, and skips any other key. Both fields are required,
 * so an explicit null or a missing key throws.
 */
package com.elrefen.maintenance.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CallToActionDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CallToActionDTO>() {
    /**
     * The order here fixes the indices that selectName returns: 0 for label and 1 for action.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "action")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "label")

    private val ctaActionDTOAdapter: JsonAdapter<CtaActionDTO> =
        moshi.adapter<CtaActionDTO>(CtaActionDTO::class.java, emptySet(), "action")

    override fun fromJson(reader: JsonReader): CallToActionDTO {
        var label: String? = null
        var action: CtaActionDTO? = null
        reader.beginObject()
        // If a key repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected at once rather than left to look like a
                // missing key.
                0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                1 -> action = ctaActionDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
                -1 -> {
                    // Skipping both the name and the value keeps the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key is only detected once the whole object has been read, and it fails via
        // missingProperty.
        return CallToActionDTO(
            label = label ?: throw Util.missingProperty("label", "label", reader),
            action = action ?: throw Util.missingProperty("action", "action", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CallToActionDTO?,
    ) {
        // Null cannot be written directly; wrapping the adapter with nullSafe() handles null
        // before this method runs.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("action")
        ctaActionDTOAdapter.toJson(writer, value.action)
        writer.endObject()
    }

    /**
     * The 37 only sets the builder's initial capacity.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CallToActionDTO").append(')')
    }
}
