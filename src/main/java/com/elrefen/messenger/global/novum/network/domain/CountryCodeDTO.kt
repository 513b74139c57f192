package com.elrefen.messenger.global.novum.network.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The class for modeling a country code JSON.
 * @property country The country field.
 * @property code The code field.
 * @property isSuggested If the country is suggested.
 * @property isPreferred if the country is preferred.
 */
@JsonClass(generateAdapter = true)
class CountryCodeDTO(
    @Json(name = "country") val country: String? = null,
    @Json(name = "code") val code: Int = 0,
    @Json(name = "suggested") val isSuggested: Boolean = false,
    @Json(name = "preferred") val isPreferred: Boolean = false
)
