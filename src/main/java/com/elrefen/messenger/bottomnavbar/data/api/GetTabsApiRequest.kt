/*
 * Like GetPublicTabsApiRequest, but hands RequestModel AppTabsAgent instead of AppTabsPublicAgent
 * and omits the trailing false argument.
 */
package com.elrefen.messenger.bottomnavbar.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.json.Empty
import unnamed.RequestModel

@JsonClass(generateAdapter = true)
open class GetTabsApiRequest(
  @Json(name = "request") val request: Empty
) : RequestModel<GetTabsResponseDTO>(
    "AppTabsAgent",
    "1",
    "getTabs",
    GetTabsResponseDTO::class.java
)
