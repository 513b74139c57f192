/*
 * Wraps the list of MessageDO entries stored under the JSON key messages.
 */
package com.elrefen.inappmessages.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.inappmessages.lib.MessageDO

@JsonClass(generateAdapter = true)
internal data class MessagesDO(
    @Json(name = "messages") val messages: List<MessageDO>
)
