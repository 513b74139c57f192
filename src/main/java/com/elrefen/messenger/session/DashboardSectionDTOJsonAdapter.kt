/*
 * Reads and writes DashboardSectionDTO as a JSON object without reflection. fromJson matches each
 * key against a fixed options table and collects the values into locals, with one flag per field.
 * It then builds the DTO with its no-argument constructor and assigns only the fields whose key
 * appeared. toJson always emits all four keys, in the same order as the table.
 */
package com.elrefen.messenger.session

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A `JsonAdapter` for [DashboardSectionDTO]; all fields are optional and only the ones present
 * in the JSON are assigned.
 */
class DashboardSectionDTOJsonAdapter(
        moshi: Moshi
) : JsonAdapter<DashboardSectionDTO>() {
    /**
     * The names are listed alphabetically, and selectName returns the position in this list, so
     * the when branches 0 to 3 must follow this order. Note that the key for title is "text".
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "externalRenewSessionUrl",
            "statLabel",
            "text",
            "url")

    /**
     * One String adapter serves all four fields.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "externalRenewSessionUrl")

    override fun fromJson(reader: JsonReader): DashboardSectionDTO {
        var externalRenewSessionUrl: String? = null
        // Each Set flag records that its key appeared, even with a null value. A field whose key
        // never appears keeps the DTO's default.
        var externalRenewSessionUrlSet = false
        var statLabel: String? = null
        var statLabelSet = false
        var title: String? = null
        var titleSet = false
        var url: String? = null
        var urlSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one. For
            // {"text":"Plans","x":1}, title becomes "Plans", "x" is skipped, and the other three
            // fields stay null.
            when (reader.selectName(options)) {
                0 -> {
                    externalRenewSessionUrl = stringAdapter.fromJson(reader)
                    externalRenewSessionUrlSet = true
                }
                1 -> {
                    statLabel = stringAdapter.fromJson(reader)
                    statLabelSet = true
                }
                2 -> {
                    title = stringAdapter.fromJson(reader)
                    titleSet = true
                }
                3 -> {
                    url = stringAdapter.fromJson(reader)
                    urlSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = DashboardSectionDTO()
        if (externalRenewSessionUrlSet) {
            result.externalRenewSessionUrl = externalRenewSessionUrl
        }
        if (statLabelSet) {
            result.statLabel = statLabel
        }
        if (titleSet) {
            result.title = title
        }
        if (urlSet) {
            result.url = url
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: DashboardSectionDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("externalRenewSessionUrl")
        stringAdapter.toJson(writer, value.externalRenewSessionUrl)
        writer.name("statLabel")
        stringAdapter.toJson(writer, value.statLabel)
        writer.name("text")
        stringAdapter.toJson(writer, value.title)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DashboardSectionDTO)"
    }
}
