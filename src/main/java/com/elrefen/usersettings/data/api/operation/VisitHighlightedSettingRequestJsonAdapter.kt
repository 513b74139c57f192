/*
 * Reads and writes VisitHighlightedSettingRequest JSON with its single settingKey field. fromJson
 * keeps the last settingKey value, skips other names and fails when the key is null or absent,
 * because the constructor has no default for it. toJson writes settingKey and rejects a null
 * request.
 */
package com.elrefen.usersettings.data.api.operation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VisitHighlightedSettingRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VisitHighlightedSettingRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("settingKey")

    /**
     * Declared as String, but the elvis throws below guard against a null result for a JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "settingKey")

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("VisitHighlightedSettingRequest")
        append(')') 
    }

    override fun fromJson(reader: JsonReader): VisitHighlightedSettingRequest {
        reader.beginObject()
        var settingKey: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A settingKey given as JSON null fails here with unexpectedNull.
                0 -> settingKey = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("settingKey",
                    "settingKey", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key fails with missingProperty: {} throws, while {"settingKey":"a","x":1}
        // yields a request with key "a".
        return VisitHighlightedSettingRequest(
            settingKey = settingKey ?: throw Util.missingProperty("settingKey", "settingKey", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: VisitHighlightedSettingRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("settingKey")
        nullableStringAdapter.toJson(writer, value.settingKey)
        writer.endObject()
    }
}
