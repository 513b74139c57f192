/*
 * Holds one image of a card: a url, alt text and an optional CardAction under tap, with
 * value-based equality and a multi-line text form. The same JSON keys are declared for Gson
 * through SerializedName and for Moshi through Json, and JsonClass makes Moshi look up
 * CardImageJsonAdapter in this package by name.
 */
package com.elrefen.directline.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects

@JsonClass(generateAdapter = true)
class CardImage {
    @SerializedName("url")
    @Json(name = "url")
    var url: String? = null

    @SerializedName("alt")
    @Json(name = "alt")
    var alt: String? = null

    @SerializedName("tap")
    @Json(name = "tap")
    var tap: CardAction? = null

    /**
     * Two images are equal when all three properties match, with null equal to null. tap is
     * compared through CardAction's own equals.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o !is CardImage) {
            return false
        }
        return (Objects.equals(url, o.url) && Objects.equals(alt, o.alt) &&
                Objects.equals(tap, o.tap))
    }

    /**
     * Hashes the same three values equals compares, so equal images always hash alike.
     */
    override fun hashCode(): Int {
        return Objects.hash(url, alt, tap)
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("class CardImage {\n")
        sb.append("    url: ").append(toIndentedString(url)).append("\n")
        sb.append("    alt: ").append(toIndentedString(alt)).append("\n")
        sb.append("    tap: ").append(toIndentedString(tap)).append("\n")
        sb.append("}")
        return sb.toString()
    }

    companion object {
        /**
         * Convert the given object to string with each line indented by 4 spaces (except the first line).
         */
        private fun toIndentedString(o: Any?): String {
            // Example: a tap whose toString is "a\nb" becomes "a\n    b", so its lines sit under
            // the "    tap: " label; null prints as the word null.
            return if (o == null) {
                "null"
            } else o.toString().replace("\n", "\n    ")
        }
    }
}
