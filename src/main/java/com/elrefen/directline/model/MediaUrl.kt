package com.elrefen.directline.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

/**
 * The URL of a media card's media, with an optional profile.
 */
class MediaUrl {
    @SerializedName("url")
    @Json(name = "url")
    var url: String? = null

    @SerializedName("profile")
    @Json(name = "profile")
    var profile: String? = null
}
