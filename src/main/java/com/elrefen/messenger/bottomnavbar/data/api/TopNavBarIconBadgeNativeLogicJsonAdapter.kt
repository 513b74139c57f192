/*
 * Maps a badge's native logic string to a NativeLogicDTO entry and back. Null, unmatched or
 * unparsable input falls back to UNKNOWN instead of failing.
 */
package com.elrefen.messenger.bottomnavbar.data.api

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import com.elrefen.commons.log.Logger
import com.elrefen.messenger.bottomnavbar.data.api.TopNavBarDTO.TopNavBarActionDTO.BadgeDTO.NativeLogicDTO
import unnamed.JsonReaderStrings

class TopNavBarIconBadgeNativeLogicJsonAdapter : JsonAdapter<NativeLogicDTO>() {

    @FromJson
    override fun fromJson(reader: JsonReader): NativeLogicDTO = try {
        JsonReaderStrings.nextStringOrNull(reader)?.let { type ->
            NativeLogicDTO.entries.firstOrNull {
                it.type == type
            } ?: NativeLogicDTO.UNKNOWN
        } ?: NativeLogicDTO.UNKNOWN
    } catch (e: IllegalArgumentException) {
        // Only IllegalArgumentException is caught and logged; any other exception from the reader
        // propagates.
        Logger.info(
            "TopNavBarIconBadgeNativeLogicJsonAdapter",
            "Error parsing TabIcon native logic badge: $e"
        )
        NativeLogicDTO.UNKNOWN
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: NativeLogicDTO?) {
        // Writes the entry's toString() result, or JSON null when the value is null.
        value?.let { writer.value(it.toString()) } ?: writer.nullValue()
    }
}
