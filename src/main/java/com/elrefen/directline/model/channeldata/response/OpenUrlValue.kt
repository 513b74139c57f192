/*
 * Card action value holding one required url string, exposed as a JVM field.
 */
package com.elrefen.directline.model.channeldata.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OpenUrlValue(
    @Json(name = "url") @JvmField
    val url: String
) : CardActionValue()
