/*
 * Holds two optional strings read from JSON, and either one defaults to null when absent.
 */
package com.elrefen.messenger.global.novum.network.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SmsAutoFillDTO(

    @Json(name = "fillerJs")
    var fillerJs: String? = null,

    @Json(name = "captureRegEx")
    var captureRegEx: String? = null

)
