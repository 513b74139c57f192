/*
 * Converts ProgressDataDO to and from a JSON object with the keys progress, footerText and color.
 * It uses a Double adapter and two String adapters taken from the Moshi instance. progress and
 * color are required and non-null, while footerText is optional. Unknown keys are skipped, and a
 * repeated key keeps its last value.
 */
package com.elrefen.accountwidget.data.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProgressDataDOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProgressDataDO>() {

    private val options: JsonReader.Options = JsonReader.Options.of("progress", "footerText",
        "color")

    private val progressAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
        emptySet(), "progress")
    private val footerTextAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "footerText")
    private val colorAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "color")

    override fun fromJson(reader: JsonReader): ProgressDataDO {
        var progress: Double? = null
        var footerText: String? = null
        var color: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> progress = progressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progress",
                    "progress", reader)
                // There is no null check here. An explicit JSON null and an absent key both leave
                // footerText null, and the constructor accepts that.
                1 -> footerText = footerTextAdapter.fromJson(reader)
                2 -> color = colorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color",
                    "color", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProgressDataDO(
            progress = progress ?: throw Util.missingProperty("progress", "progress", reader),
            footerText = footerText,
            color = color ?: throw Util.missingProperty("color", "color", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProgressDataDO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("progress")
        progressAdapter.toJson(writer, value_.progress)
        // The footerText name is always written and its value passed to the adapter even when
        // null. Whether a null then appears in the output depends on that adapter and the writer.
        writer.name("footerText")
        footerTextAdapter.toJson(writer, value_.footerText)
        writer.name("color")
        colorAdapter.toJson(writer, value_.color)
        writer.endObject()
    }

    override fun toString(): String {
        // 36 = 21 for the prefix + 14 for the class name + 1 for the bracket.
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("ProgressDataDO").append(')')
        }
    }
}
