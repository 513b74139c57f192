/*
 * Converts GetUserSettingsResponse to and from JSON with Moshi. fromJson reads only
 * userSettingsConfig, passes its value to a map adapter from the Moshi instance, and skips every
 * other name. It then builds the response with its no-argument constructor. toJson writes that
 * single field and rejects a null response.
 */
package com.elrefen.usersettings.data.api.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.elrefen.usersettings.domain.UserSettingsJsonModel

class GetUserSettingsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetUserSettingsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("userSettingsConfig")

    /**
     * Values are read as a map with String keys and UserSettingsJsonModel values, matching the
     * property's type.
     */
    private val userSettingsConfigAdapter: JsonAdapter<Map<String, UserSettingsJsonModel>> =
            moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
            UserSettingsJsonModel::class.java), emptySet(), "userSettingsConfig")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("GetUserSettingsResponse")
        append(')') 
    }

    override fun fromJson(reader: JsonReader): GetUserSettingsResponse {
        reader.beginObject()
        var userSettingsConfig: Map<String, UserSettingsJsonModel>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws rather than becoming an empty map; if the name
                // repeats, the last value wins.
                0 -> userSettingsConfig = userSettingsConfigAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("userSettingsConfig", "userSettingsConfig", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetUserSettingsResponse().apply {
            // When the field is absent, the constructor's emptyMap default is kept, so {} decodes
            // to an empty map.
            this.userSettingsConfig = userSettingsConfig ?: this.userSettingsConfig
        }
    }

    override fun toJson(writer: JsonWriter, value: GetUserSettingsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userSettingsConfig")
        userSettingsConfigAdapter.toJson(writer, value.userSettingsConfig)
        writer.endObject()
    }
}
