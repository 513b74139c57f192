/*
 * Image payload tagged "lottie", read by Moshi, with a required url and optional alt text.
 */
package com.elrefen.inappmessages.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LottieImageDTO(
        @Json(name = "url") val url: String,
        @Json(name = "alt") val alt: String?,
) : ImageDTO("lottie")
