/*
 * Reads and writes ApnSmsDTO as a JSON object with phoneNumber and message keys, both required and
 * non-null. fromJson matches each key through options by index, throws when a value is null or a
 * key is missing, and skips unknown keys. toJson writes the two fields in a fixed order.
 */
package com.elrefen.connectivitydiagnostics.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApnSmsDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApnSmsDTO>() {

    /**
     * The index order here sets the branches in fromJson: 0 is phoneNumber and 1 is message.
     */
    val options: JsonReader.Options = JsonReader.Options.of("phoneNumber", "message")

    /**
     * One String adapter serves both fields. The last argument only names the field for error
     * messages.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "phoneNumber"
    )

    override fun fromJson(reader: JsonReader): ApnSmsDTO {
        var phoneNumber: String? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here, while an absent key is caught after the loop
                // by missingProperty.
                0 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "phoneNumber",
                    "phoneNumber",
                    reader
                )
                1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "message",
                    "message",
                    reader
                )
                -1 -> {
                    // selectName returns -1 for names not in options. Skipping both the name and
                    // the value keeps the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApnSmsDTO(
            phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
            message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApnSmsDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("ApnSmsDTO").append(')')
    }
}
