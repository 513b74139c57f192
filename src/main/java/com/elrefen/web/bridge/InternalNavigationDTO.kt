/*
 * Holds an optional feature name, null by default, under the JSON key feature.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InternalNavigationDTO @JvmOverloads constructor(
    @Json(name = "feature") val feature: String? = null
)
