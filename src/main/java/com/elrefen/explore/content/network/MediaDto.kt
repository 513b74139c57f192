/*
 * Sealed family of media payloads, each passing a type string to the constructor without storing
 * it. BumperDto holds content, and UnknownMediaDto offers one shared instance.
 */
package com.elrefen.explore.content.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

sealed class MediaDto(
    @Json(name = "type")
    type: String,
) {
    @JsonClass(generateAdapter = true)
    data class BumperDto(
        @Json(name = "content")
        val content: BumperContentDto,
    ) : MediaDto(type = "bumper")

    class UnknownMediaDto : MediaDto(type = "unknown") {
        companion object {
            val unknown = UnknownMediaDto()
        }
    }
}
