/*
 * Wraps one Empty request value and hands RequestModel the strings AppTabsPublicAgent, 1 and
 * getTabs, the GetTabsResponseDTO class and false.
 */
package com.elrefen.messenger.bottomnavbar.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.json.Empty
import unnamed.RequestModel

@JsonClass(generateAdapter = true)
open class GetPublicTabsApiRequest(
  @Json(name = "request") val request: Empty
) : RequestModel<GetTabsResponseDTO>(
    "AppTabsPublicAgent",
    "1",
    "getTabs",
    GetTabsResponseDTO::class.java,
    false
)
