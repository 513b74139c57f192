/*
 * Base for card elements: subclasses fix type, and spacing and separator start as "default" and
 * false.
 */
package com.elrefen.directline.model.adaptivecard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class AdaptiveCardElement(
    @Json(name = "type") val type: String
) {
    @Json(name = "spacing") var spacing: String = "default"
    @Json(name = "separator") var separator: Boolean = false
}
