/*
 * Carries the screen an assistant intent points to, mapped to the JSON key screen for both Gson
 * and Moshi. The class is open and is extended by AssistantIntentHandover.
 */
package com.elrefen.assistant.data.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
open class AssistantIntent(
    @SerializedName("screen")
    @Json(name = "screen")
    val screen: AssistantScreen?
) : Serializable {
    @Suppress("unused")
    enum class AssistantScreen {
        SUPPORT,
        UNKNOWN
    }
}
