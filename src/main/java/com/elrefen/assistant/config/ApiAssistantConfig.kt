/*
 * Holds assistant settings read from JSON under matching keys; missing keys leave the feature
 * disabled, the tab shown and both strings null.
 */
package com.elrefen.assistant.config

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
        generateAdapter = true
)
data class ApiAssistantConfig(
    @param:Json(name = "isEnabled") val isEnabled: Boolean = false,
    @param:Json(name = "shouldShowTab") val shouldShowTab: Boolean = true,
    @param:Json(name = "country") val country: String? = null,
    @param:Json(name = "interfaceLanguage") val interfaceLanguage: String? = null
)
