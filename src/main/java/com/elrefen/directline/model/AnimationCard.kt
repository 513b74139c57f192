/*
 * Describes an animation card: text fields, an image, a media list, buttons and three Boolean
 * flags, all nullable and mutable, mapped to JSON through both Moshi and Gson annotations. equals
 * and hashCode use the same nine properties declared here. toString prints them one per line,
 * indenting nested multi-line values.
 */
package com.elrefen.directline.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import unnamed.GenericCard

@JsonClass(generateAdapter = true)
class AnimationCard : GenericCard() {
    @Json(name = "title")
    @SerializedName("title")
    var title: String? = null

    /**
     * The subtitle of the Animation Card.
     */
    @Json(name = "subtitle")
    @SerializedName("subtitle")
    var subtitle: String? = null

    /**
     * The text of the Animation Card.
     */
    @Json(name = "text")
    @SerializedName("text")
    var text: String? = null

    @Json(name = "image")
    @SerializedName("image")
    var image: ThumbnailUrl? = null

    @Json(name = "media")
    @SerializedName("media")
    var media: List<MediaUrl>? = null

    @Json(name = "buttons")
    @SerializedName("buttons")
    var buttons: List<CardAction>? = null

    @Json(name = "shareable")
    @SerializedName("shareable")
    var shareable: Boolean? = null

    @Json(name = "autoloop")
    @SerializedName("autoloop")
    var autoloop: Boolean? = null

    @Json(name = "autostart")
    @SerializedName("autostart")
    var autostart: Boolean? = null

    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        // Compares exact runtime classes, so a subclass instance never equals an AnimationCard
        // even with the same values; properties inherited from GenericCard are not compared.
        if (o == null || javaClass != o.javaClass) {
            return false
        }
        val animationCard = o as AnimationCard
        return title == animationCard.title && subtitle == animationCard.subtitle && text == animationCard.text && image == animationCard.image && media == animationCard.media && buttons == animationCard.buttons && shareable == animationCard.shareable && autoloop == animationCard.autoloop && autostart == animationCard.autostart
    }

    override fun hashCode(): Int {
        // Hashes the same nine properties that equals compares, so equal cards get equal hashes;
        // Objects.hash counts a null as 0.
        return Objects.hash(title, subtitle, text, image, media, buttons, shareable, autoloop, autostart)
    }

    override fun toString(): String {
        return "class AnimationCard {\n" +
                "    title: " + toIndentedString(title) + "\n" +
                "    subtitle: " + toIndentedString(subtitle) + "\n" +
                "    text: " + toIndentedString(text) + "\n" +
                "    image: " + toIndentedString(image) + "\n" +
                "    media: " + toIndentedString(media) + "\n" +
                "    buttons: " + toIndentedString(buttons) + "\n" +
                "    shareable: " + toIndentedString(shareable) + "\n" +
                "    autoloop: " + toIndentedString(autoloop) + "\n" +
                "    autostart: " + toIndentedString(autostart) + "\n" +
                "}"
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private fun toIndentedString(o: Any?): String {
        // For example a nested value printing as "a\nb" becomes "a\n    b", so its later lines
        // line up under this card's field; null prints as "null".
        return o?.toString()?.replace("\n", "\n    ") ?: "null"
    }
}
