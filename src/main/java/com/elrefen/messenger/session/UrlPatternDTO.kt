/*
 * Describes one entry of the urlPatterns list: a mode, the patterns it applies to, and per-entry
 * display and loading options. Every property except the pattern list is nullable. As a data class
 * it compares and hashes by all twenty properties.
 */
package com.elrefen.messenger.session

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * When a key is absent, the constructor defaults apply: topBar and autoRefresh are true, the other
 * flags are false, and the rest are null or an empty list. The JSON key dismissOnBack maps to
 * isDismissOnBack.
 */
@JsonClass(generateAdapter = true)
data class UrlPatternDTO(
    @Json(name = "mode") val mode: String? = null,
    @Json(name = "patterns") val patterns: List<String?> = ArrayList(),
    @Json(name = "blockUntilLoaded") val blockUntilLoaded: Boolean? = false,
    @Json(name = "refreshOnClose") val refreshOnClose: Boolean? = false,
    @Json(name = "refreshAction") val refreshAction: String? = null,
    @Json(name = "topBar") val topBar: Boolean? = true,
    @Json(name = "topBarLightColor") val topBarLightColor: String? = null,
    @Json(name = "topBarDarkColor") val topBarDarkColor: String? = null,
    @Json(name = "topBarLightColorVariant") val topBarLightColorVariant: String? = null,
    @Json(name = "topBarDarkColorVariant") val topBarDarkColorVariant: String? = null,
    @Json(name = "keepTitle") val keepTitle: Boolean? = false,
    @Json(name = "fixedTitle") val fixedTitle: String? = null,
    @Json(name = "concurrentLoadDelay") val concurrentLoadDelay: Long? = null,
    @Json(name = "waitForJsEventDelay") val waitForJsEventDelay: Long? = null,
    @Json(name = "presentation") val presentation: String? = null,
    @Json(name = "dismissOnBack") val isDismissOnBack: Boolean? = false,
    @Json(name = "cleanCookiesBeforeLoad") val cleanCookiesBeforeLoad: Boolean? = false,
    @Json(name = "inhibitMvnoPushCategories") val inhibitMvnoPushCategories: List<String?>? = null,
    @Json(name = "supervised") val supervised: Boolean? = false,
    @Json(name = "autoRefresh") val autoRefresh: Boolean? = true
)
