/*
 * Builds an API request labelled "Navigationcallbacks", "3" and "beforeRefresh" whose only JSON
 * field is action and whose response type is NavigationCallbackBeforeRefreshResponse.
 */
package com.elrefen.web.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ApiRequest
import unnamed.NavigationCallbackBeforeRefreshResponse

@JsonClass(generateAdapter = true)
class NavigationCallbackBeforeRefreshRequest(
    @Json(name = "action") val action: String
) : ApiRequest<NavigationCallbackBeforeRefreshResponse>(
    "Navigationcallbacks", "3", "beforeRefresh", NavigationCallbackBeforeRefreshResponse::class.java
)
