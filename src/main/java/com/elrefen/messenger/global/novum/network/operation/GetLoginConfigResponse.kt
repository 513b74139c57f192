/*
 * Response model filled through a no-argument constructor and property setters. Any property
 * absent from the JSON keeps its initializer, so useSSOBrowser falls back to false and the rest
 * fall back to null.
 */
package com.elrefen.messenger.global.novum.network.operation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.messenger.global.novum.network.domain.LegalLinkDTO
import com.elrefen.messenger.global.novum.network.domain.OpenIdConfigDTO

@JsonClass(generateAdapter = true)
class GetLoginConfigResponse {
    @Json(name = "openId")
    var openIdConfigDTO: OpenIdConfigDTO? = null
    @Json(name = "termsAndConditionsUrl")
    var termsAndConditionsUrl: String? = null
    @Json(name = "signUpUrl")
    var signUpUrl: String? = null
    @Json(name = "useSSOBrowser")
    var useSSOBrowser: Boolean = false
    @Json(name = "legalLinks")
    var legalLinks: List<LegalLinkDTO>? = null
    @Json(name = "qaMode")
    var qaMode: Boolean? = null
}
