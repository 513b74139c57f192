/*
 * Holds a single image url, mapped to the JSON key url, and is Serializable.
 */
package com.elrefen.assistant.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class AssistantImage(
    @Json(name = "url")
    val url: String
) : Serializable
