/*
 * Reads and writes ContextDTO as a flat JSON object of ten string fields. fromJson walks the
 * object once, matching each key against the options table by index, keeping values in nullable
 * locals and skipping unknown keys. Only after endObject does it build the DTO, and it throws if
 * any field was null or absent. toJson writes all ten keys in a fixed order through the same
 * shared String adapter and rejects a null DTO outright.
 */
package com.elrefen.apiclient.core.context.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContextDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContextDTO>() {
    /**
     * Key order defines the indices 0 to 9 used by the when branches in fromJson. Reordering here
     * without reordering the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("installationId", "screenSize", "appBrand", "appVersion",
            "containerPlatform", "deviceName", "deviceModel", "deviceManufacturer", "deviceOs",
            "deviceOsVersion")

    /**
     * One String adapter is shared by all ten properties, since every field has the same non-null
     * String type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "installationId")

    /**
     * Each local stays null until its key is read, which lets the final constructor call tell
     * absent keys from present ones. Keys may arrive in any order.
     */
    override fun fromJson(reader: JsonReader): ContextDTO {
        var installationId: String? = null
        var screenSize: String? = null
        var appBrand: String? = null
        var appVersion: String? = null
        var containerPlatform: String? = null
        var deviceName: String? = null
        var deviceModel: String? = null
        var deviceManufacturer: String? = null
        var deviceOs: String? = null
        var deviceOsVersion: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null, such as "installationId": null, throws unexpectedNull at
                // once instead of being stored. A repeated key overwrites the earlier value.
                0 -> {
                    installationId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("installationId", "installationId", reader)
                }
                1 -> {
                    screenSize = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("screenSize", "screenSize", reader)
                }
                2 -> {
                    appBrand = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appBrand",
                            "appBrand", reader)
                }
                3 -> {
                    appVersion = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("appVersion", "appVersion", reader)
                }
                4 -> {
                    containerPlatform = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("containerPlatform", "containerPlatform", reader)
                }
                5 -> {
                    deviceName = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("deviceName", "deviceName", reader)
                }
                6 -> {
                    deviceModel = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("deviceModel", "deviceModel", reader)
                }
                7 -> {
                    deviceManufacturer = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("deviceManufacturer", "deviceManufacturer", reader)
                }
                8 -> {
                    deviceOs = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("deviceOs", "deviceOs", reader)
                }
                9 -> {
                    deviceOsVersion = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("deviceOsVersion", "deviceOsVersion", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and the value must be skipped so the reader lands on the next
                    // key. For example, "extra": {"a": 1} is consumed whole and ignored.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace. Fields are validated only after the whole object has been
        // read.
        reader.endObject()
        // Named arguments are evaluated in written order, so if both appBrand and deviceOs are
        // absent, the error names appBrand.
        return ContextDTO(
                installationId = installationId ?: throw Util.missingProperty("installationId",
                "installationId", reader),
                screenSize = screenSize ?: throw Util.missingProperty("screenSize", "screenSize",
                reader),
                appBrand = appBrand ?: throw Util.missingProperty("appBrand", "appBrand", reader),
                appVersion = appVersion ?: throw Util.missingProperty("appVersion", "appVersion",
                reader),
                containerPlatform = containerPlatform ?: throw Util.missingProperty("containerPlatform",
                        "containerPlatform", reader),
                deviceName = deviceName ?: throw Util.missingProperty("deviceName", "deviceName",
                reader),
                deviceModel = deviceModel ?: throw Util.missingProperty("deviceModel", "deviceModel",
                reader),
                deviceManufacturer = deviceManufacturer ?: throw
                Util.missingProperty("deviceManufacturer", "deviceManufacturer", reader),
                deviceOs = deviceOs ?: throw Util.missingProperty("deviceOs", "deviceOs", reader),
                deviceOsVersion = deviceOsVersion ?: throw Util.missingProperty("deviceOsVersion",
                "deviceOsVersion", reader)
        )
    }

    /**
     * Writes the keys in the fixed order below, whatever order they were read in. Every property
     * is a non-null String, so no key is ever omitted.
     */
    override fun toJson(writer: JsonWriter, value: ContextDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("installationId")
        stringAdapter.toJson(writer, value.installationId)
        writer.name("screenSize")
        stringAdapter.toJson(writer, value.screenSize)
        writer.name("appBrand")
        stringAdapter.toJson(writer, value.appBrand)
        writer.name("appVersion")
        stringAdapter.toJson(writer, value.appVersion)
        writer.name("containerPlatform")
        stringAdapter.toJson(writer, value.containerPlatform)
        writer.name("deviceName")
        stringAdapter.toJson(writer, value.deviceName)
        writer.name("deviceModel")
        stringAdapter.toJson(writer, value.deviceModel)
        writer.name("deviceManufacturer")
        stringAdapter.toJson(writer, value.deviceManufacturer)
        writer.name("deviceOs")
        stringAdapter.toJson(writer, value.deviceOs)
        writer.name("deviceOsVersion")
        stringAdapter.toJson(writer, value.deviceOsVersion)
        writer.endObject()
    }

    /**
     * Capacity 32 equals the length of GeneratedJsonAdapter(ContextDTO): 21 + 10 + 1.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ContextDTO").append(')') 
    }
}
