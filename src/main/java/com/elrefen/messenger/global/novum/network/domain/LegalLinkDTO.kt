/*
 * Holds one legal link as an optional title and an optional link string, both defaulting to null.
 */
package com.elrefen.messenger.global.novum.network.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LegalLinkDTO(
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "link")
    val link: String? = null
)
