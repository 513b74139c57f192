/*
 * Holds an auto-login result that Moshi reads from JSON.
 */
package com.elrefen.messenger.global.novum.network.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Absent keys leave code at 0, headers as an empty mutable list and content null.
 */
@JsonClass(generateAdapter = true)
class AutoLoginResult(
    @Json(name = "code")
    val code: Int = 0,
    @Json(name = "headers")
    val headers: MutableList<Header> = mutableListOf(),
    @Json(name = "content")
    val content: String? = null
)
