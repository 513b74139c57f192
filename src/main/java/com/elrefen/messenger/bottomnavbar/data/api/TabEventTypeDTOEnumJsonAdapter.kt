/*
 * Maps a tab event's type string to a TabEventTypeDTO entry by comparing it with each entry's
 * type. It falls back to UNKNOWN when nothing matches, when no string comes back, or when an
 * IllegalArgumentException is caught and logged, so fromJson never returns null. toJson writes the
 * entry's type string: "TAB_CHANGE" reads and writes back unchanged, while "FOO" reads as UNKNOWN
 * and writes back as "UNKNOWN".
 */
package com.elrefen.messenger.bottomnavbar.data.api

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import com.elrefen.commons.log.Logger
import unnamed.JsonReaderStrings

class TabEventTypeDTOEnumJsonAdapter : JsonAdapter<TabEventDTO.TabEventTypeDTO>() {

    @FromJson
    override fun fromJson(reader: JsonReader): TabEventDTO.TabEventTypeDTO? = try {
        JsonReaderStrings.nextStringOrNull(reader)?.let { enumValue ->
            TabEventDTO.TabEventTypeDTO.entries.firstOrNull { it.type == enumValue }
        } ?: TabEventDTO.TabEventTypeDTO.UNKNOWN
    } catch (e: IllegalArgumentException) {
        Logger.info("TabEventTypeDTOEnumJsonAdapter", "Error parsing TabEventTypeDTO: $e")
        TabEventDTO.TabEventTypeDTO.UNKNOWN
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: TabEventDTO.TabEventTypeDTO?) {
        if (value != null) {
            writer.value(value.toString())
        } else {
            writer.nullValue()
        }
    }
}
