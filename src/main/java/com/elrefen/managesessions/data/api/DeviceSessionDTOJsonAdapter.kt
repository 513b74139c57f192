/*
 * Converts DeviceSessionDTO to and from a JSON object. fromJson collects each known key into a
 * nullable local, then builds the DTO, throwing when a required key is absent or null. toJson
 * writes all six keys in a fixed order. One string adapter serves the four required text fields
 * and a separate one serves the optional timestamp.
 */
package com.elrefen.managesessions.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceSessionDTOJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceSessionDTO>() {
    /**
     * The order of names here fixes the branch numbers 0 to 5 in fromJson, so reordering the names
     * requires reordering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
            "lastActiveTimestamp", "location", "deviceKind", "isActive")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
            "id")
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            setOf(), "lastActiveTimestamp")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, setOf(),
            "active")
    public override fun fromJson(reader: JsonReader): DeviceSessionDTO {
        var id: String? = null
        var name: String? = null
        var lastActiveTimestamp: String? = null
        var location: String? = null
        var deviceKind: String? = null
        var active: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                // No null check here: an explicit JSON null and an absent key both leave the
                // timestamp null.
                2 -> lastActiveTimestamp = nullableStringAdapter.fromJson(reader)
                3 -> location = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location",
                        "location", reader)
                4 -> deviceKind = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceKind",
                        "deviceKind", reader)
                // Errors name both the Kotlin property active and the JSON key isActive.
                5 -> active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active",
                        "isActive", reader)
                -1 -> {
                    // Unrecognized keys are skipped along with their values so the reader stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only after the whole object is consumed, and the first
        // missing one in this order throws.
        return DeviceSessionDTO(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            lastActiveTimestamp = lastActiveTimestamp,
            location = location ?: throw Util.missingProperty("location", "location", reader),
            deviceKind = deviceKind ?: throw Util.missingProperty("deviceKind", "deviceKind",
                reader),
            active = active ?: throw Util.missingProperty("active", "isActive", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: DeviceSessionDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("lastActiveTimestamp")
        // The timestamp name is always written, even when its value is null.
        nullableStringAdapter.toJson(writer, value_.lastActiveTimestamp)
        writer.name("location")
        stringAdapter.toJson(writer, value_.location)
        writer.name("deviceKind")
        stringAdapter.toJson(writer, value_.deviceKind)
        writer.name("isActive")
        booleanAdapter.toJson(writer, value_.active)
        writer.endObject()
    }

    /**
     * 38 is 21 for the prefix, 16 for the class name and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("DeviceSessionDTO").append(')') 
    }
}
