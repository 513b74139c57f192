/*
 * Describes one message by timestamp, author identifier and author type, all kept as strings.
 * Moshi and Gson both map them to the same JSON keys.
 */
package com.elrefen.chat.deletion.storage.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageEntity(
    @Json(name = "timestamp") @SerializedName("timestamp") val timestamp: String,
    @Json(name = "authorId") @SerializedName("authorId") val authorId: String,
    @Json(name = "authorType") @SerializedName("authorType") val authorType: String
)
