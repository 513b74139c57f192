/*
 * Pairs a regex pattern string with an error text, both read from JSON by Moshi.
 */
package com.elrefen.messenger.global.novum.network.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Either field stays null when its key is absent.
 */
@JsonClass(generateAdapter = true)
class ConstraintDTO(
    @Json(name = "regEx")
    val regEx: String? = null,
    @Json(name = "error")
    val error: String? = null
)
