/*
 * Converts AdobeStatisticsConfig to and from a JSON object holding one key, screenNamesToTrack,
 * while a Moshi adapter for Set<String> handles the array itself. fromJson matches keys through
 * the options table, skips unknown ones and fails on a null or absent set. toJson writes the
 * single key and refuses a null config.
 */
package com.elrefen.adobe.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AdobeStatisticsConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AdobeStatisticsConfig>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("screenNamesToTrack")

    /**
     * This adapter handles the set's own JSON array, so this class deals only with the surrounding
     * object.
     */
    private val screenNamesToTrackAdapter: JsonAdapter<Set<String>> =
            moshi.adapter(Types.newParameterizedType(Set::class.java, String::class.java),
            emptySet(), "screenNamesToTrack")

    override fun fromJson(reader: JsonReader): AdobeStatisticsConfig {
        var screenNamesToTrack: Set<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown key. A repeated
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    screenNamesToTrack = screenNamesToTrackAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("screenNamesToTrack",
                            "screenNamesToTrack", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An input of {} fails here with missingProperty, whereas an explicit null has already
        // failed above with unexpectedNull.
        return AdobeStatisticsConfig(
                screenNamesToTrack = screenNamesToTrack ?: throw Util.missingProperty(
                        "screenNamesToTrack", "screenNamesToTrack", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AdobeStatisticsConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screenNamesToTrack")
        screenNamesToTrackAdapter.toJson(writer, value.screenNamesToTrack)
        writer.endObject()
    }

    /**
     * Capacity 43 is exactly the length of GeneratedJsonAdapter(AdobeStatisticsConfig): 21 + 21 +
     * 1.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("AdobeStatisticsConfig").append(')') 
    }
}
