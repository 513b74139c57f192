/*
 * Describes one tab event as a type and a string value. The type enum carries its wire string,
 * which toString returns, and includes an UNKNOWN entry.
 */
package com.elrefen.messenger.bottomnavbar.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TabEventDTO(
    @Json(name = "type") val type: TabEventTypeDTO,
    @Json(name = "value") val value: String
) {
    enum class TabEventTypeDTO(val type: String) {
        TAB_CHANGE("TAB_CHANGE"),
        UNKNOWN("UNKNOWN");

        override fun toString(): String = type

        companion object
    }
}
