/*
 * Holds one tab's configuration as read from JSON: its id, landing flag, optional screen name,
 * functionality, deeplinks, top and bottom bar settings and optional tab events. Each field is
 * mapped from the JSON key named in its @Json annotation.
 */
package com.elrefen.messenger.bottomnavbar.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TabDTO(
    @Json(name = "id") val id: String,
    @Json(name = "isLanding") val isLanding: Boolean? = false,
    @Json(name = "screenName") val screenName: String? = null,
    @Json(name = "functionality") val functionality: FunctionalityDTO,
    @Json(name = "deeplinks") val deeplinks: List<DeeplinkDTO>,
    @Json(name = "topNavbar") val topNavBar: TopNavBarDTO,
    @Json(name = "bottomNavbar") val bottomNavBar: BottomNavBarDTO,
    @Json(name = "tabEvents") val tabEvents: List<TabEventDTO>? = null
)
