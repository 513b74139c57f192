/*
 * Converts MedalliaDo to and from a JSON object with the keys isEnabled, expirationDate and
 * medalliaConfig, using one child adapter per field from the given Moshi. fromJson records each
 * recognised key into a local nullable variable, skips unknown keys, and constructs the object
 * once the closing brace is read. toJson writes all three keys in a fixed order.
 */
package com.elrefen.medallia.data.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MedalliaDoJsonAdapter(moshi: Moshi) : JsonAdapter<MedalliaDo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isEnabled",
            "expirationDate", "medalliaConfig")

    private val enabledAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "isEnabled")

    private val expirationDateAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "expirationDate")

    private val medalliaConfigAdapter: JsonAdapter<MedalliaConfigDo> = moshi.adapter(MedalliaConfigDo::class.java,
            emptySet(), "medalliaConfig")

    override fun toString(): String = "GeneratedJsonAdapter(MedalliaDo)"

    override fun fromJson(reader: JsonReader): MedalliaDo {
        var enabled: Boolean? = null
        var expirationDate: String? = null
        var medalliaConfig: MedalliaConfigDo? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> enabled = enabledAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEnabled", "isEnabled",
                            reader)
                1 -> expirationDate = expirationDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "expirationDate", "expirationDate", reader)
                // medalliaConfig is optional: a JSON null or a missing key both leave it null,
                // unlike the other two keys, which reject null here.
                2 -> medalliaConfig = medalliaConfigAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its whole value, however deeply nested, leaves
                    // the reader positioned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // isEnabled and expirationDate must both appear; for example {"isEnabled":true} throws
        // missingProperty for expirationDate.
        return MedalliaDo(
                isEnabled = enabled ?: throw Util.missingProperty("isEnabled", "isEnabled", reader),
                expirationDate = expirationDate ?: throw Util.missingProperty("expirationDate", "expirationDate",
                        reader),
                medalliaConfig = medalliaConfig)
    }

    override fun toJson(writer: JsonWriter, value: MedalliaDo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isEnabled")
        enabledAdapter.toJson(writer, value.isEnabled)
        writer.name("expirationDate")
        expirationDateAdapter.toJson(writer, value.expirationDate)
        writer.name("medalliaConfig")
        // The config is written even when null, by passing null straight to medalliaConfigAdapter,
        // so the key always appears in the output.
        medalliaConfigAdapter.toJson(writer, value.medalliaConfig)
        writer.endObject()
    }
}
