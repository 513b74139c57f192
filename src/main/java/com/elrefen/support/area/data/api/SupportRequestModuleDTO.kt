/*
 * Module holding open and unread-update counts for support requests; it passes supportRequest as
 * its type, and both counts are required integers.
 */
package com.elrefen.support.area.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SupportRequestModuleDTO(
    @Json(name = "openCount") val openCount: Int,
    @Json(name = "unreadUpdatesCount") val unreadUpdatesCount: Int,
) : SupportAreaModuleDTO(SupportAreaModuleDTO.ModuleType.SUPPORT_REQUEST.value)
