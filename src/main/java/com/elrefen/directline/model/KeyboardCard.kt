/*
 * A card carrying only buttons, read from the JSON key buttons by Gson or Moshi.
 */
package com.elrefen.directline.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import unnamed.GenericCard

/**
 * A keyboard card: buttons only.
 */
class KeyboardCard : GenericCard() {
    @SerializedName("buttons")
    @Json(name = "buttons")
    var buttons: List<CardAction>? = null
}
