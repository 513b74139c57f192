/*
 * Describes one navigation mode as it is kept in stored JSON, with each JSON key mapped one-to-one
 * onto a constructor property.
 */
package com.elrefen.messenger.config.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter for this class. The non-nullable String, Boolean and Long properties
 * must appear with non-null values, while the String? properties, such as refreshAction,
 * fixedTitle and the four top-bar colours, accept JSON null.
 */
@JsonClass(generateAdapter = true)
internal data class WebNavigationModeStorageDTO(
    @Json(name = "name") val name: String,
    @Json(name = "isBlockingPageLoading") val isBlockingPageLoading: Boolean,
    @Json(name = "isTopMode") val isTopMode: Boolean,
    @Json(name = "refreshOnClose") val refreshOnClose: Boolean,
    @Json(name = "refreshAction") val refreshAction: String?,
    @Json(name = "isTopBar") val isTopBar: Boolean,
    @Json(name = "keepTitle") val keepTitle: Boolean,
    @Json(name = "fixedTitle") val fixedTitle: String?,
    @Json(name = "concurrentLoadDelay") val concurrentLoadDelay: Long,
    @Json(name = "waitForJsEventDelay") val waitForJsEventDelay: Long,
    @Json(name = "presentation") val presentation: String,
    @Json(name = "dismissOnBack") val dismissOnBack: Boolean,
    @Json(name = "cleanCookiesBeforeLoad") val cleanCookiesBeforeLoad: Boolean,
    @Json(name = "autoRefresh") val autoRefresh: Boolean,
    @Json(name = "topBarLightColor") val topBarLightColor: String?,
    @Json(name = "topBarDarkColor") val topBarDarkColor: String?,
    @Json(name = "topBarLightColorVariant") val topBarLightColorVariant: String?,
    @Json(name = "topBarDarkColorVariant") val topBarDarkColorVariant: String?
)
