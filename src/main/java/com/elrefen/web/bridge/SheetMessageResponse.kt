/*
 * Models the reply to a sheet: whether it was submitted or dismissed, and for each result an id
 * with its set of selected ids; each JSON name matches its property name.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SheetMessageResponse(
    @Json(name = "action") val action: SheetResponseAction,
    @Json(name = "result") val result: List<SheetResponseResult>,
) {
    @JsonClass(generateAdapter = true)
    data class SheetResponseResult(
        @Json(name = "id") val id: String,
        @Json(name = "selectedIds") val selectedIds: Set<String>,
    )

    enum class SheetResponseAction {
        SUBMIT,
        DISMISS,
    }
}
