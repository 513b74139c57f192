/*
 * Defines NotificationType, a Moshi-mapped value whose type comes from JSON key "ty", and stores a
 * moshiJson holder.
 */
package com.elrefen.core.push

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ApplicationContextHolder

class PushParser(val moshiJson: ApplicationContextHolder) {

    @JsonClass(generateAdapter = true)
    data class NotificationType(@Json(name = "ty") val type: String? = null)
}
