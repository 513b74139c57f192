/*
 * Converts SupportServiceStatisticsParamsDTO to and from a JSON object with two optional string
 * fields. No field is required, so parsing never fails for a missing or null key. An empty object
 * {} yields a DTO with both fields null. Unknown keys are skipped.
 */
package com.elrefen.support.area.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SupportServiceStatisticsParamsDTOJsonAdapter(moshi: Moshi) : JsonAdapter<SupportServiceStatisticsParamsDTO>() {
    /**
     * Index 0 maps to contentCategory and index 1 to contentGroup in the when below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("contentCategory", "contentGroup")
    /**
     * A single nullable String adapter serves both fields, so a JSON null is accepted for either
     * one.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "contentCategory")
    override fun fromJson(reader: JsonReader): SupportServiceStatisticsParamsDTO {
        reader.beginObject()
        var contentCategory: String? = null
        var contentGroup: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each assignment keeps the last value when a key repeats.
                0 -> contentCategory = stringAdapter.fromJson(reader)
                1 -> contentGroup = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No presence check is needed, because the constructor takes nulls for both fields.
        return SupportServiceStatisticsParamsDTO(
            contentCategory,
            contentGroup
        )
    }

    override fun toJson(writer: JsonWriter, value: SupportServiceStatisticsParamsDTO?) {
        // The DTO itself may not be null here, even though both of its fields may be.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("contentCategory")
        // Null fields are emitted as JSON null, and the writer's serializeNulls setting decides
        // whether they appear in the output.
        stringAdapter.toJson(writer, value.contentCategory)
        writer.name("contentGroup")
        stringAdapter.toJson(writer, value.contentGroup)
        writer.endObject()
    }

    /**
     * 55 is 21 for the prefix plus 33 for the type name plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("SupportServiceStatisticsParamsDTO").append(')')
    }


}
