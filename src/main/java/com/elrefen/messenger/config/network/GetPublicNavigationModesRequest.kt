/*
 * A request model whose only JSON body is an Empty value under "request"; it passes RequestModel
 * fixed strings, the response DTO class and false.
 */
package com.elrefen.messenger.config.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.json.Empty
import unnamed.RequestModel

@JsonClass(generateAdapter = true)
open class GetPublicNavigationModesRequest(
    @Json(name = "request")
    val request: Empty
) : RequestModel<GetNavigationModesResponseDTO>(
    "NavigationModesPublicAgent",
    "1",
    "getNavigationModes",
    GetNavigationModesResponseDTO::class.java,
    false
)
