/*
 * Converts a SupportServiceDTO to and from a JSON object. fromJson matches each key against a
 * fixed name list and stores the value in a nullable local. title and type must be present and
 * non-null, while url and statisticsParams accept both null and absence. The statistics object is
 * read by a nested adapter that Moshi resolves for SupportServiceStatisticsParamsDTO.
 */
package com.elrefen.support.area.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SupportServiceDTOJsonAdapter(moshi: Moshi) : JsonAdapter<SupportServiceDTO>() {
    /**
     * The order of these names defines the branch numbers in fromJson: title is 0, type 1, url 2
     * and statisticsParams 3.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "type", "url", "statisticsParams")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * This is a second String adapter, typed as nullable, so that a JSON null for url is kept as
     * null instead of raising an error.
     */
    private val urlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")
    /**
     * The nested object is decoded by whatever adapter Moshi holds for
     * SupportServiceStatisticsParamsDTO.
     */
    private val statisticsParamsAdapter: JsonAdapter<SupportServiceStatisticsParamsDTO?> = moshi.adapter(SupportServiceStatisticsParamsDTO::class.java, emptySet(), "statisticsParams")
    override fun fromJson(reader: JsonReader): SupportServiceDTO {
        reader.beginObject()
        var type: String? = null
        var title: String? = null
        var url: String? = null
        var statisticsParams: SupportServiceStatisticsParamsDTO? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // title and type reject an explicit null here; a missing key is only caught after
                // the loop.
                0 -> title =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> type =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                // Both a JSON null and an absent key leave url null, so the two cases cannot be
                // told apart afterwards.
                2 -> url = urlAdapter.fromJson(reader)
                3 -> statisticsParams = statisticsParamsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped with their whole value, so extra server fields do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"type":"chat"} title is still null, so missingProperty throws before any object is
        // built.
        val moduleInstance = SupportServiceDTO(
            title ?: throw Util.missingProperty("title", "title", reader),
            type ?: throw Util.missingProperty("type", "type", reader),
            url,
            statisticsParams
        )
        return moduleInstance
    }

    override fun toJson(writer: JsonWriter, value: SupportServiceDTO?) {
        // Null input is refused; nullSafe() must wrap the adapter for nullable uses.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        // A null url or statisticsParams is written as a JSON null, which the JsonWriter may drop
        // together with its name unless serializeNulls is enabled.
        writer.name("url")
        urlAdapter.toJson(writer, value.url)
        writer.name("statisticsParams")
        statisticsParamsAdapter.toJson(writer, value.statisticsParams)
        writer.endObject()
    }

    /**
     * 39 is 21 for the prefix plus 17 for the type name plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("SupportServiceDTO").append(')')
    }

}
