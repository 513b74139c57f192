/*
 * Converts a Device to and from a JSON object with three keys, type, deviceId and
 * interfaceLanguage, each of which must be present and hold a non-null string. fromJson walks the
 * object key by key and stores each value in a local. It builds the Device only after the object
 * is closed. toJson writes the three keys in a fixed order through the same string adapter.
 */
package com.elrefen.directline.model.channeldata.request.context

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A `JsonAdapter` for [Device] with Moshi.
 */
@Suppress("unused")
class DeviceJsonAdapter(moshi: Moshi) : JsonAdapter<Device>() {
    /**
     * The order of these names fixes the indices 0 to 2 that selectName returns in fromJson, so
     * reordering them means changing the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "deviceId", "interfaceLanguage")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "type")

    override fun fromJson(reader: JsonReader): Device {
        var type: String? = null
        var deviceId: String? = null
        var interfaceLanguage: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, while an absent key fails only after
                // the loop; a repeated key overwrites the earlier value.
                0 -> type = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("type", "type", reader)
                1 -> deviceId = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("deviceId", "deviceId", reader)
                2 -> interfaceLanguage = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("interfaceLanguage", "interfaceLanguage", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"type":"phone","deviceId":"d1"} is read to the end, then throws
        // missingProperty for interfaceLanguage.
        return com.elrefen.directline.model.channeldata.request.context.Device(
                type ?: throw com.squareup.moshi.internal.Util.missingProperty("type", "type", reader),
                deviceId ?: throw com.squareup.moshi.internal.Util.missingProperty("deviceId", "deviceId", reader),
                interfaceLanguage ?: throw com.squareup.moshi.internal.Util.missingProperty("interfaceLanguage", "interfaceLanguage", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: com.elrefen.directline.model.channeldata.request.context.Device?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("deviceId")
        stringAdapter.toJson(writer, value.deviceId)
        writer.name("interfaceLanguage")
        stringAdapter.toJson(writer, value.interfaceLanguage)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Device)"
}
