/*
 * Action name with string arguments; args defaults to an empty list when omitted.
 */
package com.elrefen.chat.data.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Answer(
    @Json(name = "action")
    val action: String,
    @Json(name = "args")
    val args: List<String> = emptyList()
)
