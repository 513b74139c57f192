/*
 * Card action value carrying one required string under the JSON key value.
 */
package com.elrefen.directline.model.channeldata.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImBackValue(
    @Json(name = "value") @JvmField
    val value: String
) : CardActionValue()
