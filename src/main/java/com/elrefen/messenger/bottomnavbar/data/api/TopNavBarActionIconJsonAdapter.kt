/*
 * Maps an icon string to a TopNavBarActionIconDTO entry by comparing it with each entry's type. It
 * returns UNKNOWN when no entry matches or no string comes back, so one bad icon does not fail the
 * surrounding object.
 */
package com.elrefen.messenger.bottomnavbar.data.api

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import com.elrefen.commons.log.Logger
import unnamed.JsonReaderStrings

class TopNavBarActionIconJsonAdapter :
    JsonAdapter<TopNavBarDTO.TopNavBarActionDTO.TopNavBarActionIconDTO>() {

    @FromJson
    override fun fromJson(reader: JsonReader): TopNavBarDTO.TopNavBarActionDTO.TopNavBarActionIconDTO = try {
        JsonReaderStrings.nextStringOrNull(reader)?.let { iconType ->
            TopNavBarDTO.TopNavBarActionDTO.TopNavBarActionIconDTO.entries.firstOrNull { it.type == iconType }
        } ?: TopNavBarDTO.TopNavBarActionDTO.TopNavBarActionIconDTO.UNKNOWN
    } catch (e: IllegalArgumentException) {
        // An IllegalArgumentException is logged under the tag TabIconEnumJsonAdapter and decoded
        // as UNKNOWN instead of aborting the read.
        Logger.info("TabIconEnumJsonAdapter", "Error parsing TabIcon icon: $e")
        TopNavBarDTO.TopNavBarActionDTO.TopNavBarActionIconDTO.UNKNOWN
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: TopNavBarDTO.TopNavBarActionDTO.TopNavBarActionIconDTO?) {
        // Null is written as a JSON null rather than rejected, unlike the toJson of the object
        // adapters.
        if (value != null) {
            writer.value(value.toString())
        } else {
            writer.nullValue()
        }
    }
}
