/*
 * Converts AppUpdateRequest to and from a JSON object whose keys version and installationId are
 * both required, non-null strings. Reading matches each name by index against options and builds
 * the request only after the object ends. Writing emits both keys in a fixed order through one
 * shared string adapter.
 */
package com.elrefen.appupdate.network.operation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppUpdateRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AppUpdateRequest>() {

    /**
     * The index order, version then installationId, must match branches 0 and 1 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("version",
            "installationId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "versionName")

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("AppUpdateRequest").append(')') }

    override fun fromJson(reader: JsonReader): AppUpdateRequest {
        var versionName: String? = null
        var installationId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws at once, naming both the property and its JSON key.
                0 ->
                    versionName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("versionName",
                            "version", reader)
                1 ->
                    installationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("installationId",
                            "installationId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value lets extra keys pass without failing
                    // the read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws missingProperty; a repeated key keeps its last value.
        return AppUpdateRequest(
                versionName = versionName ?: throw Util.missingProperty("versionName", "version", reader),
                installationId = installationId ?: throw Util.missingProperty("installationId",
                        "installationId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AppUpdateRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        stringAdapter.toJson(writer, value.versionName)
        writer.name("installationId")
        stringAdapter.toJson(writer, value.installationId)
        writer.endObject()
    }
}
