/*
 * Five settings that are read from and written to JSON by CodeConfigDOJsonAdapter; each field is
 * nullable, so a missing or null key leaves it null.
 */
package com.elrefen.messenger.global.novum.storage.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CodeConfigDO(
    @Json(name = "countDown") val countDown: Int?,
    @Json(name = "alternative") val alternative: String?,
    @Json(name = "captureRegEx") val captureRegEx: String?,
    @Json(name = "mode") val mode: String?,
    @Json(name = "length") val length: Int?
)
