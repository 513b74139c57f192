/*
 * Holds a thumbnail card's fields as nullable properties, which Gson (through @SerializedName) and
 * Moshi (through @Json and a generated adapter) map to the same JSON keys. equals and hashCode
 * cover exactly the six properties declared here. toString prints them one per line and passes
 * each through toIndentedString so that multi-line nested values stay aligned.
 */
package com.elrefen.directline.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import unnamed.GenericCard

/**
 * A thumbnail card is a type of card that usually contains a small thumbnail image,
 * some buttons and text.
 */
@JsonClass(generateAdapter = true)
class ThumbnailCard : GenericCard() {
    @SerializedName("title")
    @Json(name = "title")
    var title: String? = null

    @SerializedName("subtitle")
    @Json(name = "subtitle")
    var subtitle: String? = null

    @SerializedName("text")
    @Json(name = "text")
    var text: String? = null

    @SerializedName("images")
    @Json(name = "images")
    var images: List<CardImage>? = null

    @SerializedName("buttons")
    @Json(name = "buttons")
    var buttons: List<CardAction>? = null

    @SerializedName("tap")
    @Json(name = "tap")
    var tap: CardAction? = null

    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        // Comparing exact classes, not using is, means a subclass instance never equals a
        // ThumbnailCard, which keeps equals symmetric.
        if (o == null || ThumbnailCard::class.java != o.javaClass) {
            return false
        }
        val thumbnailCard = o as ThumbnailCard
        return Objects.equals(title, thumbnailCard.title) &&
                Objects.equals(subtitle, thumbnailCard.subtitle) &&
                Objects.equals(text, thumbnailCard.text) &&
                Objects.equals(images, thumbnailCard.images) &&
                Objects.equals(buttons, thumbnailCard.buttons) &&
                Objects.equals(tap, thumbnailCard.tap)
    }

    override fun hashCode(): Int {
        // Hashes the same six properties that equals compares, so equal cards give equal hash
        // codes.
        return Objects.hash(title, subtitle, text, images, buttons, tap)
    }

    override fun toString(): String {
        return "class ThumbnailCard {\n" +
                "    title: " + toIndentedString(title) + "\n" +
                "    subtitle: " + toIndentedString(subtitle) + "\n" +
                "    text: " + toIndentedString(text) + "\n" +
                "    images: " + toIndentedString(images) + "\n" +
                "    buttons: " + toIndentedString(buttons) + "\n" +
                "    tap: " + toIndentedString(tap) + "\n" +
                "}"
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    fun toIndentedString(o: Any?): String {
        // For example "a\nb" becomes "a\n    b", and a null argument gives the text "null".
        return if (o == null) {
            "null"
        } else o.toString().replace("\n", "\n    ")
    }
}
