/*
 * A CardAction whose type is fixed to "Action.Submit", with a required title.
 */
package com.elrefen.assistant.data.model.cards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CardActionSubmit(
    @Json(name = "title")
    val title: String
) : CardAction("Action.Submit")
