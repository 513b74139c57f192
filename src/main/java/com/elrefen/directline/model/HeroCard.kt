package com.elrefen.directline.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import unnamed.GenericCard

/**
 * A hero card: a title, text, images and buttons.
 */
class HeroCard : GenericCard() {
    @SerializedName("title")
    @Json(name = "title")
    var title: String? = null

    @SerializedName("buttons")
    @Json(name = "buttons")
    var buttons: List<CardAction>? = null
}
