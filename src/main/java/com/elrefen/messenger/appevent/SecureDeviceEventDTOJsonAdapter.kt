/*
 * Converts a SecureDeviceEventDTO to and from a JSON object whose only recognised key is
 * device_command, which it stores in the command property. fromJson skips every other key and
 * requires device_command to be present with a non-null string. toJson writes that single key.
 */
package com.elrefen.messenger.appevent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SecureDeviceEventDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SecureDeviceEventDTO>() {
    /**
     * 42 is the exact length of the result: 21 + 20 + 1.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SecureDeviceEventDTO").append(')')
    }
    private val options: JsonReader.Options = JsonReader.Options.of("device_command")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "command")

    override fun fromJson(reader: JsonReader): SecureDeviceEventDTO {
        var command: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The error names both the property, command, and the JSON key, device_command,
                // because they differ. For example, {"device_command": null} fails here.
                0 -> command = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("command", "device_command", reader)
                -1 -> {
                    // Any other key, such as {"extra": 1}, is consumed as a name and a value so
                    // that the loop can continue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An object with no device_command key, such as {}, throws here.
        return SecureDeviceEventDTO(
            command = command ?: throw Util.missingProperty("command", "device_command", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: SecureDeviceEventDTO?) {
        // A null DTO is refused here. Null can be written only through nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("device_command")
        stringAdapter.toJson(writer, value_.command)
        writer.endObject()
    }

}
