/*
 * Converts VisualizationRestrictionsDO to and from JSON with Moshi, and maps the property
 * maxTimesDismissed to the JSON key maxDisplays in both directions. fromJson gathers the three
 * values into boxed locals and requires each one, so a missing or null key fails and never falls
 * back to a default. toJson writes the three keys in a fixed order.
 */
package com.elrefen.callinterceptor.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VisualizationRestrictionsDOJsonAdapter(moshi: Moshi) : JsonAdapter<VisualizationRestrictionsDO>() {
    /**
     * The order must match the when branches, because maxDisplays at index 1 feeds
     * maxTimesDismissed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timeFrame", "maxDisplays", "enabled")

    private val timeFrameAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "timeFrame")

    private val maxTimesDismissedAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "maxTimesDismissed")

    private val enabledAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "enabled")

    override fun fromJson(reader: JsonReader): VisualizationRestrictionsDO {
        reader.beginObject()

        // Boxed types let null mean the key was not seen, which a primitive Long, Int or Boolean
        // could not show.
        var timeFrame: Long? = null
        var maxTimesDismissed: Int? = null
        var enabled: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> timeFrame = timeFrameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeFrame", "timeFrame", reader)
                // Errors name both sides: the property maxTimesDismissed first, then the JSON key
                // maxDisplays.
                1 -> maxTimesDismissed = maxTimesDismissedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxTimesDismissed", "maxDisplays", reader)
                2 -> enabled = enabledAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled", reader)
            }
        }
        reader.endObject()
        // For example, {"timeFrame":5,"enabled":true} fails here on maxDisplays, after the whole
        // object has been consumed.
        return VisualizationRestrictionsDO(
            timeFrame ?: throw Util.missingProperty("timeFrame", "timeFrame", reader),
            maxTimesDismissed ?: throw Util.missingProperty("maxTimesDismissed", "maxDisplays", reader),
            enabled ?: throw Util.missingProperty("enabled", "enabled", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: VisualizationRestrictionsDO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timeFrame")
        timeFrameAdapter.toJson(writer, value_.timeFrame)
        writer.name("maxDisplays")
        maxTimesDismissedAdapter.toJson(writer, value_.maxTimesDismissed)
        writer.name("enabled")
        enabledAdapter.toJson(writer, value_.enabled)
        writer.endObject()
    }

    override fun toString(): String {
        // 49 is the exact result length: 21 + 27 + 1.
        return buildString(49) {
            append("GeneratedJsonAdapter(")
            append("VisualizationRestrictionsDO")
            append(')')
        }
    }
}
