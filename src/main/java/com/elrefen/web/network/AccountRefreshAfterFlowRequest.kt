/*
 * Describes a refreshAfterFlow call to the AccountRefreshAgent service, version 1, whose JSON body
 * holds only params and whose response is read as ModuleDetailFallback.
 */
package com.elrefen.web.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ModuleDetailFallback
import unnamed.RequestModel

@JsonClass(generateAdapter = true)
class AccountRefreshAfterFlowRequest(
    @Json(name = "params") val params: AccountRefreshAfterFlowRequestParams
) : RequestModel<ModuleDetailFallback>(
    service = "AccountRefreshAgent",
    version = "1",
    method = "refreshAfterFlow",
    responseClass = ModuleDetailFallback::class.java)
