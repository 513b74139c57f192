/*
 * Converts AppRatingDialogDTO to and from a JSON object keyed threshold, positiveUrl and
 * negativeUrl. Reading tolerates missing, null and unknown keys and leaves unmatched fields null.
 * Writing emits all three keys in that order through the per-field adapters.
 */
package com.elrefen.apprating.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AppRatingDialogDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppRatingDialogDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("threshold", "positiveUrl",
        "negativeUrl")

    private val thresholdAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "threshold")

    private val positiveUrlAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "positiveUrl")

    override fun fromJson(reader: JsonReader): AppRatingDialogDTO {
        var threshold: Int? = null
        var positiveUrl: String? = null
        var negativeUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> threshold = thresholdAdapter.fromJson(reader)
                1 -> positiveUrl = positiveUrlAdapter.fromJson(reader)
                // negativeUrl shares the positiveUrl adapter because both are nullable strings.
                2 -> negativeUrl = positiveUrlAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The -1 case first consumes the unmatched name, which selectName leaves in
                    // place, then discards its value whatever its shape, nested objects included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AppRatingDialogDTO(
            threshold = threshold,
            positiveUrl = positiveUrl,
            negativeUrl = negativeUrl
        )
    }

    override fun toJson(writer: JsonWriter, value_: AppRatingDialogDTO?) {
        // A null value is rejected here; wrapping the adapter with nullSafe() makes it write JSON
        // null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("threshold")
        thresholdAdapter.toJson(writer, value_.threshold)
        writer.name("positiveUrl")
        positiveUrlAdapter.toJson(writer, value_.positiveUrl)
        writer.name("negativeUrl")
        positiveUrlAdapter.toJson(writer, value_.negativeUrl)
        writer.endObject()
    }

    /**
     * Capacity 40 is the exact length: 21 characters of prefix, 18 of type name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("AppRatingDialogDTO").append(')')
    }
}
