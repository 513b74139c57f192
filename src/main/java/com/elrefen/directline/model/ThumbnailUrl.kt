/*
 * Models a thumbnail URL and its alt text. Gson and Moshi map both to the same JSON keys, and
 * equality compares both fields.
 */
package com.elrefen.directline.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects

@JsonClass(generateAdapter = true)
class ThumbnailUrl {
    @SerializedName("url")
    @Json(name = "url")
    var url: String? = null

    @SerializedName("alt")
    @Json(name = "alt")
    var alt: String? = null

    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o == null || ThumbnailUrl::class.java != o.javaClass) {
            return false
        }
        val thumbnailUrl = o as ThumbnailUrl
        return Objects.equals(url, thumbnailUrl.url) &&
                Objects.equals(alt, thumbnailUrl.alt)
    }

    override fun hashCode(): Int {
        return Objects.hash(url, alt)
    }

    override fun toString(): String {
        // Applies the nested-indent rule inline: in a multi-line url or alt, each later line moves
        // four spaces to the right, and null prints as "null".
        return "class ThumbnailUrl {\n" +
                "    url: " + (url?.replace("\n", "\n    ") ?: "null") + "\n" +
                "    alt: " + (alt?.replace("\n", "\n    ") ?: "null") + "\n" +
                "}"
    }
}
