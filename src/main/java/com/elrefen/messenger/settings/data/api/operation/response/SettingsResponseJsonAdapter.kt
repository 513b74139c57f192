/*
 * Converts SettingsResponse to and from a JSON object with a single "settings" key, handing the
 * nested value to Moshi's adapter for SettingsDataCollection. fromJson accepts keys in any order,
 * skips unknown ones and throws on an explicit null, while toJson always writes the key.
 */
package com.elrefen.messenger.settings.data.api.operation.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.elrefen.messenger.settings.data.api.domain.SettingsDataCollection

class SettingsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SettingsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("settings")

    private val settingsAdapter: JsonAdapter<SettingsDataCollection> =
        moshi.adapter(SettingsDataCollection::class.java, emptySet(), "settings")

    override fun fromJson(reader: JsonReader): SettingsResponse {
        var settings: SettingsDataCollection? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> settings = settingsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("settings", "settings", reader)
                -1 -> {
                    // Unknown keys are consumed together with their values so the reader stays
                    // positioned at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SettingsResponse().apply {
            // A missing key keeps the default collection from the SettingsResponse constructor; if
            // the key appears twice, the last value read wins.
            this.settings = settings ?: this.settings
        }
    }

    override fun toJson(writer: JsonWriter, value_: SettingsResponse?) {
        // Writing a null response is rejected here rather than emitting JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("settings")
        settingsAdapter.toJson(writer, value_.settings)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("SettingsResponse").append(')')
    }
}
