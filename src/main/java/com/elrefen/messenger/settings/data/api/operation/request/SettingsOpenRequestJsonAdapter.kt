/*
 * Reads and writes SettingsOpenRequest as a JSON object, requiring all three strings to be present
 * and non-null. fromJson looks each key up in a fixed options table, fails as soon as a value is
 * null, and skips unknown keys. After the object closes, it fails on any key that never appeared,
 * and only then calls the constructor. toJson writes the three keys in table order.
 */
package com.elrefen.messenger.settings.data.api.operation.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A `JsonAdapter` for [SettingsOpenRequest]; all fields are required and non-null.
 */
class SettingsOpenRequestJsonAdapter(
        moshi: Moshi
) : JsonAdapter<SettingsOpenRequest>() {
    /**
     * selectName returns the index in this list, and the when branches 0 to 2 depend on that
     * order. The Kotlin property settingsVersion uses the JSON key "version".
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "installationId",
            "userAgent",
            "version")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "installationId")

    override fun fromJson(reader: JsonReader): SettingsOpenRequest {
        var installationId: String? = null
        var userAgent: String? = null
        // The locals start as null so that a missing key can be detected after the loop.
        var settingsVersion: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    installationId = stringAdapter.fromJson(reader)
                    // An explicit JSON null, as in {"installationId":null}, fails here with both
                    // the field name and the JSON name, before the rest of the object is read.
                    if (installationId == null) {
                        throw Util.unexpectedNull("installationId", "installationId", reader)
                    }
                }
                1 -> {
                    userAgent = stringAdapter.fromJson(reader)
                    if (userAgent == null) {
                        throw Util.unexpectedNull("userAgent", "userAgent", reader)
                    }
                }
                2 -> {
                    settingsVersion = stringAdapter.fromJson(reader)
                    if (settingsVersion == null) {
                        throw Util.unexpectedNull("settingsVersion", "version", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks catch keys that were absent. For example,
        // {"installationId":"a","userAgent":"b"} passes the loop but fails here for
        // settingsVersion, reported with the JSON name "version".
        if (installationId == null) {
            throw Util.missingProperty("installationId", "installationId", reader)
        }
        if (userAgent == null) {
            throw Util.missingProperty("userAgent", "userAgent", reader)
        }
        if (settingsVersion == null) {
            throw Util.missingProperty("settingsVersion", "version", reader)
        }
        return SettingsOpenRequest(
                installationId = installationId,
                userAgent = userAgent,
                settingsVersion = settingsVersion)
    }

    override fun toJson(writer: JsonWriter, value: SettingsOpenRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("installationId")
        stringAdapter.toJson(writer, value.installationId)
        writer.name("userAgent")
        stringAdapter.toJson(writer, value.userAgent)
        writer.name("version")
        stringAdapter.toJson(writer, value.settingsVersion)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SettingsOpenRequest)"
    }
}
