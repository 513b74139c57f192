/*
 * Reads and writes MaintenancePollingConfigDTO as JSON, using one shared adapter for both delay
 * fields. A missing key or an explicit null leaves the field null, and unknown keys are skipped,
 * so absent or null delays never make parsing fail.
 */
package com.elrefen.maintenance.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class MaintenancePollingConfigDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MaintenancePollingConfigDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of("baseDelay", "variableDelay")

    /**
     * Int::class.javaObjectType requests the boxed Integer adapter, so a JSON null yields null
     * instead of failing; the same instance also serves variableDelay.
     */
    private val integerAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "baseDelay")

    override fun fromJson(reader: JsonReader): MaintenancePollingConfigDTO {
        var baseDelay: Int? = null
        var variableDelay: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    baseDelay = integerAdapter.fromJson(reader)
                }
                1 -> {
                    variableDelay = integerAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys are dropped along with their values, so extra fields in the
                    // JSON do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MaintenancePollingConfigDTO(
                baseDelay = baseDelay,
                variableDelay = variableDelay)
    }

    override fun toJson(writer: JsonWriter, value_: MaintenancePollingConfigDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("baseDelay")
        integerAdapter.toJson(writer, value_.baseDelay)
        writer.name("variableDelay")
        integerAdapter.toJson(writer, value_.variableDelay)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("MaintenancePollingConfigDTO") .append(')') }
}
