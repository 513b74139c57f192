/*
 * Holds the scenario name sent as the params of AccountRefreshAfterFlowRequest.
 */
package com.elrefen.web.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountRefreshAfterFlowRequestParams(
    @Json(name = "scenario") val scenario: String
)
