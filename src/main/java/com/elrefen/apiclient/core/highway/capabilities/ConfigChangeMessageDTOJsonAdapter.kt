/*
 * Reads and writes ConfigChangeMessageDTO for Moshi, handing the params object to the adapter
 * Moshi supplies for ConfigChangeTagsDTO. Reading walks the object's names once, keeps params,
 * skips every other name and only then builds the message.
 */
package com.elrefen.apiclient.core.highway.capabilities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ConfigChangeMessageDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConfigChangeMessageDTO>() {
    /**
     * selectName gives index 0 for params and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("params")

    private val paramsAdapter: JsonAdapter<ConfigChangeTagsDTO> =
      moshi.adapter(ConfigChangeTagsDTO::class.java, emptySet(), "params")

    public override fun fromJson(reader: JsonReader): ConfigChangeMessageDTO {
        var params: ConfigChangeTagsDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null params throws at once; a repeated params key keeps the last
                // value read.
                0 -> params = paramsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("params",
                    "params", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no params key throws here, after endObject.
        return ConfigChangeMessageDTO(
            params = params ?: throw Util.missingProperty("params", "params", reader)
        )
    }

    /**
     * Writes exactly one name, params, so unknown keys skipped on reading never reappear on
     * output.
     */
    public override fun toJson(writer: JsonWriter, value_: ConfigChangeMessageDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("params")
        paramsAdapter.toJson(writer, value_.params)
        writer.endObject()
    }

    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(ConfigChangeMessageDTO)") }
}
