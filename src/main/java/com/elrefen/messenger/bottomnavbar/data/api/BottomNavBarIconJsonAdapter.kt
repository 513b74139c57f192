/*
 * Converts icon names between JSON and BottomNavBarIconDTO, mapping unmatched names to UNKNOWN
 * instead of failing.
 */
package com.elrefen.messenger.bottomnavbar.data.api

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import com.elrefen.commons.log.Logger
import com.elrefen.messenger.bottomnavbar.data.api.BottomNavBarDTO.BottomNavBarIconDTO
import unnamed.readValue

class BottomNavBarIconJsonAdapter : JsonAdapter<BottomNavBarIconDTO>() {

    @FromJson
    override fun fromJson(reader: JsonReader): BottomNavBarIconDTO =
        try {
            // A null from readValue or an unmatched name such as "ICON_STAR" both become UNKNOWN.
            reader
                .readValue()
                ?.let { value ->
                    BottomNavBarIconDTO.fromType(value)
                } ?: BottomNavBarIconDTO.UNKNOWN
        } catch (exception: IllegalArgumentException) {
            // Only IllegalArgumentException is caught here, and any other exception propagates to
            // the caller.
            Logger.info("TabIconEnumJsonAdapter", "Error parsing TabIcon icon: $exception")
            BottomNavBarIconDTO.UNKNOWN
        }

    @ToJson
    override fun toJson(writer: JsonWriter, value: BottomNavBarIconDTO?) {
        when (value) {
            // Non-null values are written through toString, which returns the constant's type
            // string.
            null -> writer.nullValue()
            else -> writer.value(value.toString())
        }
    }
}
