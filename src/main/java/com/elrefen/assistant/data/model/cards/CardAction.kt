/*
 * Base card action that holds only its type string, read from the "type" key by both Gson and
 * Moshi.
 */
package com.elrefen.assistant.data.model.cards

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
open class CardAction(
    @SerializedName("type")
    @Json(name = "type")
    val type: String
) : Serializable
