/*
 * Reads and writes CallToActionDO as a JSON object keyed text, action, type and keepOpen, handing
 * each value to an adapter fetched once from the given Moshi. fromJson gathers the keys in any
 * order into nullable locals and only then requires text. toJson writes all four keys in a fixed
 * order.
 */
package com.elrefen.inappmessages.lib

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CallToActionDOJsonAdapter(moshi: Moshi) : JsonAdapter<CallToActionDO>() {
    /**
     * selectName returns index 0 to 3 in this order, and -1 for any key not listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "action", "type", "keepOpen")

    private val textAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "text")

    private val actionAdapter: JsonAdapter<ActionDO> = moshi.adapter<ActionDO>(ActionDO::class.java, emptySet(), "action")

    private val typeAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "type")

    /**
     * Uses the boxed Boolean type so the nullable keepOpen can be read and written as JSON null.
     */
    private val keepOpenAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet(), "keepOpen")

    public override fun fromJson(reader: JsonReader): CallToActionDO {
        var text: String? = null
        var action: ActionDO? = null
        var type: String? = null
        var keepOpen: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails here, while a missing key fails after the loop; a
                // repeated key keeps its last value.
                0 -> text = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                1 -> action = actionAdapter.fromJson(reader)
                2 -> type = typeAdapter.fromJson(reader)
                3 -> keepOpen = keepOpenAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"text":"OK"} yields text OK with action, type and keepOpen all null.
        return CallToActionDO(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            action = action,
            type = type,
            keepOpen = keepOpen
        )
    }

    public override fun toJson(writer: JsonWriter, value: CallToActionDO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        textAdapter.toJson(writer, value.text)
        writer.name("action")
        actionAdapter.toJson(writer, value.action)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("keepOpen")
        keepOpenAdapter.toJson(writer, value.keepOpen)
        writer.endObject()
    }

    /**
     * Capacity 36 is the exact length: 21 for the prefix, 14 for the name and 1 for the bracket.
     */
    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CallToActionDO").append(')')
    }
}
