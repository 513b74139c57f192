/*
 * A CardAction whose type is fixed to "Action.OpenUrl", adding a required title and url.
 */
package com.elrefen.assistant.data.model.cards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CardActionOpenUrl(
    @Json(name = "title")
    val title: String,
    @Json(name = "url")
    val url: String,
) : CardAction("Action.OpenUrl")
