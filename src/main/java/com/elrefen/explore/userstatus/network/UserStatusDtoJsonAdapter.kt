/*
 * Converts UserStatusDto to and from JSON with Moshi's reader and writer. Reading matches each key
 * against a one-name options table, hands the value to a String adapter, and requires status to be
 * present and non-null; writing emits a single status field.
 */
package com.elrefen.explore.userstatus.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UserStatusDtoJsonAdapter(moshi: Moshi) : JsonAdapter<UserStatusDto>() {
    /**
     * selectName returns index 0 from this table for the status key and -1 for any other key.
     */
    val options: JsonReader.Options = JsonReader.Options.of("status")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")

    override fun fromJson(jsonReader: JsonReader): UserStatusDto {
        jsonReader.beginObject()
        var str: String? = null
        while (jsonReader.hasNext()) {
            when (jsonReader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields are
                    // tolerated.
                    jsonReader.skipName()
                    jsonReader.skipValue()
                }
                // A repeated status key overwrites the earlier value, so the last one read wins.
                0 -> str = stringAdapter.fromJson(jsonReader)
                    ?: throw Util.unexpectedNull("status", "status", jsonReader)
            }
        }
        jsonReader.endObject()
        // A missing status key fails only here, after the whole object has been consumed.
        return UserStatusDto(str ?: throw Util.missingProperty("status", "status", jsonReader))
    }

    override fun toJson(jsonWriter: JsonWriter, userStatusDto: UserStatusDto?) {
        if (userStatusDto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        jsonWriter.beginObject()
        jsonWriter.name("status")
        stringAdapter.toJson(jsonWriter, userStatusDto.status)
        jsonWriter.endObject()
    }

    override fun toString(): String {
        return buildString(35) { append("GeneratedJsonAdapter(UserStatusDto)") }
    }
}
