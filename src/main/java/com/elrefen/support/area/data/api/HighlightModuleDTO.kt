/*
 * Describes the highlight module's JSON shape, with four required strings and an optional inverse
 * flag, and passes the HIGHLIGHT type value to the parent module class.
 */
package com.elrefen.support.area.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class HighlightModuleDTO(
    @Json(name = TITLE)
    val title: String,
    @Json(name = SUBTITLE)
    val subtitle: String,
    @Json(name = ICON)
    val icon: String,
    @Json(name = URL)
    val url: String,
    @Json(name = INVERSE)
    val inverse: Boolean?,
) : SupportAreaModuleDTO(
    type = ModuleType.HIGHLIGHT.value
) {
    /**
     * These must be const vals because they are used as annotation arguments.
     */
    private companion object {
        const val TITLE = "title"
        const val SUBTITLE = "subtitle"
        const val ICON = "icon"
        const val URL = "url"
        const val INVERSE = "inverse"
    }
}
