/*
 * Reads and writes StatusReportDTO as a JSON object with feature, status and reason keys. While
 * reading, fromJson records in a bit mask which of the two defaulted parameters appeared. If both
 * appeared, it calls the primary constructor directly. Otherwise it calls, by reflection, the
 * default-argument constructor that takes the mask, so Kotlin fills in the absent values. toJson
 * always writes all three keys, including null ones.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StatusReportDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StatusReportDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("feature", "status", "reason")

    /**
     * One nullable String adapter serves both feature and reason.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "feature")

    private val statusAdapter: JsonAdapter<ReportStatus> = moshi.adapter<ReportStatus>(ReportStatus::class.java, emptySet(), "status")

    @Volatile
    private var constructor: Constructor<StatusReportDTO>? = null

    override fun fromJson(reader: JsonReader): StatusReportDTO {
        var feature: String? = null
        var status: ReportStatus? = null
        var reason: String? = null
        // All bits start set, meaning "use the default". Reading feature clears bit 0 and reading
        // reason clears bit 2; status has no default, so bit 1 is never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears the bit, so null is passed rather than
                    // the default.
                    feature = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                2 -> {
                    reason = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A value of -6 means bits 0 and 2 are both cleared (-1 and not 1 and not 4). That happens
        // only when feature and reason were both present.
        if (mask0 == -6) {
            @Suppress("UNCHECKED_CAST")
            return StatusReportDTO(
                feature = feature,
                status = status ?: throw Util.missingProperty("status", "status", reader),
                reason = reason
            )
        } else {
            // Concurrent first calls may each perform the lookup; each simply stores the same
            // constructor.
            val localConstructor: Constructor<StatusReportDTO> = this.constructor ?:
            StatusReportDTO::class.java.getDeclaredConstructor(String::class.java, ReportStatus::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructor = it }
            // For example, {"status":…,"feature":"x"} gives mask -2. Bit 2 is still set, so reason
            // gets its default. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                feature,
                status ?: throw Util.missingProperty("status", "status", reader),
                reason,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: StatusReportDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("feature")
        stringAdapter.toJson(writer, value_.feature)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("reason")
        stringAdapter.toJson(writer, value_.reason)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("StatusReportDTO").append(')')
    }
}
