/*
 * Converts a VisualizationRestrictionsDTO to and from a JSON object with the keys timeFrame,
 * maxTimesDismissed and enabled. Each value is handed to a Moshi adapter for its type. fromJson
 * matches keys by their position in options, rejects explicit nulls and missing keys, and skips
 * keys it does not know. toJson writes all three keys in a fixed order, and its key names match
 * the ones fromJson reads, so its output can be read back by this adapter.
 */
package com.elrefen.callinterceptor.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class VisualizationRestrictionsDTOJsonAdapter(moshi: Moshi) : JsonAdapter<VisualizationRestrictionsDTO>() {
    /**
     * The order here sets the indices that selectName returns: 0 for timeFrame, 1 for
     * maxTimesDismissed, 2 for enabled, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timeFrame", "maxTimesDismissed",
        "enabled")

    /**
     * Each delegate adapter is looked up once, when this adapter is constructed, and reused for
     * every read and write.
     */
    private val timeFrameAdapter: JsonAdapter<Long> =
            moshi.adapter<Long>(Long::class.java, emptySet<Annotation>(), "timeFrame")

    private val maxTimesDismissedAdapter: JsonAdapter<Int> =
            moshi.adapter<Int>(Int::class.java, emptySet<Annotation>(), "maxTimesDismissed")

    private val enabledAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.java, emptySet<Annotation>(), "enabled")


    /**
     * Produces "GeneratedJsonAdapter(VisualizationRestrictionsDTO)". The 50 is only the builder's
     * starting capacity.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("VisualizationRestrictionsDTO").append(')')
    }

    /**
     * The fields start as null so that presence can be checked after the loop. If a key appears
     * twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): VisualizationRestrictionsDTO {
        var timeFrame: Long? = null
        var maxTimesDismissed: Int? = null
        var enabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit JSON null throws here at once. For example, {"timeFrame":null}
                    // fails at this point rather than in the missing-property check below.
                    timeFrame = timeFrameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeFrame",
                        "timeFrame", reader)
                }
                1 -> {
                    maxTimesDismissed = this.maxTimesDismissedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxTimesDismissed",
                        "maxTimesDismissed", reader)
                }
                2 -> {
                    enabled = this.enabledAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
                        "enabled", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must also be skipped so that the reader ends up at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If any of the three keys is absent, missingProperty is thrown, so a DTO is built only
        // when all three keys were present.
        return VisualizationRestrictionsDTO(
            timeFrame = timeFrame ?: throw Util.missingProperty("timeFrame", "timeFrame", reader),
            maxTimesDismissed = maxTimesDismissed ?: throw Util.missingProperty("maxTimesDismissed",
                "maxTimesDismissed", reader),
            enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader)
        )
    }

    /**
     * A null value is rejected. The message directs callers to nullSafe() for nullable values.
     */
    override fun toJson(writer: JsonWriter, value_: VisualizationRestrictionsDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timeFrame")
        this.timeFrameAdapter.toJson(writer, value_.timeFrame)
        writer.name("maxTimesDismissed")
        this.maxTimesDismissedAdapter.toJson(writer, value_.maxTimesDismissed)
        writer.name("enabled")
        this.enabledAdapter.toJson(writer, value_.enabled)
        writer.endObject()
    }
}
