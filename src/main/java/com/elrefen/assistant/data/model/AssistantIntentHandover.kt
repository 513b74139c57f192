/*
 * An intent that carries a list of history strings, empty by default, and whose screen is always
 * SUPPORT.
 */
package com.elrefen.assistant.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AssistantIntentHandover(
    @Json(name = "history")
    val history: List<String> = emptyList()
) : AssistantIntent(AssistantScreen.SUPPORT)
