/*
 * Four nullable fields read from JSON; the keys suggested and preferred map to the properties
 * isSuggested and isPreferred.
 */
package com.elrefen.messenger.global.novum.storage.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CountryCodeDO(
    @Json(name = "country") val country: String?,
    @Json(name = "code") val code: Int?,
    @Json(name = "suggested") val isSuggested: Boolean?,
    @Json(name = "preferred") val isPreferred: Boolean?
)
