/*
 * Models action payloads for Moshi as a sealed hierarchy. Each subtype passes a fixed type tag to
 * the base constructor, which keeps it only as a parameter, not as a property. Four subtypes carry
 * fields and generated adapters. NoneActionDto and UnknownActionDto are singletons without fields.
 */
package com.elrefen.explore.content.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

sealed class ActionDto(@Json(name = "type") type: String) {
    @JsonClass(generateAdapter = true)
    data class UrlActionDto(
        @Json(name = "url") val url: String,
        @Json(name = "title") val title: String?
    ) : ActionDto("url")

    @JsonClass(generateAdapter = true)
    data class DetailActionDto(
        @Json(name = "content") val content: DetailActionContentDto,
    ) : ActionDto("detail")

    @JsonClass(generateAdapter = true)
    data class ResolveUrlActionDto(
        @Json(name = "params") val params: String,
        @Json(name = "title") val title: String?
    ) : ActionDto("resolveurl")

    @JsonClass(generateAdapter = true)
    data class TermsAndConditionsActionDto(
        @Json(name = "content") val content: TermsAndConditionsActionContentDto,
    ) : ActionDto("termsAndConditions")

    object NoneActionDto : ActionDto("none")
    object UnknownActionDto : ActionDto("unknown")
}
