/*
 * Holds an auto-login config that Moshi reads from JSON.
 */
package com.elrefen.messenger.global.novum.network.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Absent keys keep the defaults: unsupported, with null url and type.
 */
@JsonClass(generateAdapter = true)
class AutoLoginConfigDTO(
    @Json(name = "supported")
    val isSupported: Boolean = false,
    @Json(name = "url")
    val url: String? = null,
    @Json(name = "type")
    val type: String? = null
)
