/*
 * Converts between JSON objects and GetBatteryInfoResponseDTO using Moshi's streaming reader and
 * writer. fromJson walks the object's names and matches each one against the options table by
 * index. It hands each value to a per-field adapter and builds the DTO once the object is closed.
 * batteryLevel may be absent or null, but isPowerSaveMode must be present and non-null. toJson
 * writes both names in a fixed order.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetBatteryInfoResponseDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetBatteryInfoResponseDTO>() {
    /**
     * The index order here fixes the when branches below: 0 is batteryLevel and 1 is
     * isPowerSaveMode.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("batteryLevel", "isPowerSaveMode")

    /**
     * Asks for the boxed Integer type, so a JSON null or an absent key can leave batteryLevel
     * null.
     */
    private val batteryLevelAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "batteryLevel")

    private val powerSaveModeAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "isPowerSaveMode")

    override fun toString(): String = "GeneratedJsonAdapter(GetBatteryInfoResponseDTO)"

    override fun fromJson(reader: JsonReader): GetBatteryInfoResponseDTO {
        var batteryLevel: Int? = null
        var isPowerSaveMode: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> batteryLevel = batteryLevelAdapter.fromJson(reader)
                // An explicit null here fails at once with a JsonDataException that names the key,
                // while an absent key is caught only after the loop.
                1 -> isPowerSaveMode = powerSaveModeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isPowerSaveMode", "isPowerSaveMode", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetBatteryInfoResponseDTO(
                batteryLevel = batteryLevel,
                isPowerSaveMode = isPowerSaveMode ?: throw Util.missingProperty("isPowerSaveMode",
                        "isPowerSaveMode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetBatteryInfoResponseDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("batteryLevel")
        batteryLevelAdapter.toJson(writer, value_.batteryLevel)
        writer.name("isPowerSaveMode")
        powerSaveModeAdapter.toJson(writer, value_.isPowerSaveMode)
        writer.endObject()
    }
}
