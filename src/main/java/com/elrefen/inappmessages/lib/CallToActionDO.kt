/*
 * One call to action: required text, plus an optional action, type and keepOpen flag, mapped to
 * JSON keys of the same names.
 */
package com.elrefen.inappmessages.lib

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CallToActionDO(
    @Json(name = "text")
    val text: String,

    @Json(name = "action")
    val action: ActionDO?,

    @Json(name = "type")
    val type: String?,

    @Json(name = "keepOpen")
    val keepOpen: Boolean?,
)
