/*
 * Declares two functionality variants: a Placeholder object with no data, and a web variant whose
 * only required value is url, with two optional URLs defaulting to null and three nullable flags
 * defaulting to true, false and false.
 */
package com.elrefen.messenger.bottomnavbar.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

sealed class FunctionalityDTO {
  object Placeholder : FunctionalityDTO()

  @JsonClass(generateAdapter = true)
  data class WebFunctionalityDTO(
    @Json(name = "url") val url: String,
    @Json(name = "refreshUrl") val refreshUrl: String? = null,
    @Json(name = "externalRenewSessionUrl") val externalRenewSessionUrl: String? = null,
    @Json(name = "preload") val preload: Boolean? = true,
    @Json(name = "openStayModesOnNewWindow") val openStayModesOnNewWindow: Boolean? = false,
    @Json(name = "shouldShowSplashDuringTabPreload") val shouldShowSplashDuringTabPreload: Boolean? = false
  ) : FunctionalityDTO()
}
