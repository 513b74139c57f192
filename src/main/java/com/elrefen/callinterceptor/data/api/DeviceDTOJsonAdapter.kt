/*
 * Converts a DeviceDTO to and from a JSON object with the keys deviceBrand and deviceModel, both
 * read and written through one String adapter taken from the Moshi instance passed in. Reading
 * goes through the object key by key, keeps the last value seen for each known key and skips any
 * other key. It builds the DTO only after the object closes, and fails if either key is absent or
 * holds null. Writing always emits both keys in that fixed order.
 */
package com.elrefen.callinterceptor.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeviceDTO>() {

    /**
     * The index order here fixes the numbers matched in fromJson: 0 is deviceBrand and 1 is
     * deviceModel.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deviceBrand", "deviceModel")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "deviceBrand")

    override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(DeviceDTO)") }

    override fun fromJson(reader: JsonReader): DeviceDTO {
        var deviceBrand: String? = null
        var deviceModel: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { // deviceBrand
                    // An explicit JSON null fails here at once, before the missing-key check that
                    // runs after the object closes.
                    deviceBrand = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceBrand", "deviceBrand", reader)
                }
                1 -> { // deviceModel
                    deviceModel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceModel", "deviceModel", reader)
                }
                -1 -> { // Unknown name. Skip its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeviceDTO(deviceBrand = deviceBrand ?: throw Util.missingProperty("deviceBrand", "deviceBrand", reader), deviceModel = deviceModel ?: throw Util.missingProperty("deviceModel", "deviceModel", reader))
    }

    override fun toJson(writer: JsonWriter, value: DeviceDTO?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("deviceBrand")
        stringAdapter.toJson(writer, value.deviceBrand)
        writer.name("deviceModel")
        stringAdapter.toJson(writer, value.deviceModel)
        writer.endObject()
    }
}
