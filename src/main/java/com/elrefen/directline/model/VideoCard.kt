/*
 * Holds a video card's fields as nullable properties, which Gson's @SerializedName and Moshi's
 * @Json map to identical JSON keys; @JsonClass asks for a generated Moshi adapter. equals,
 * hashCode and toString all cover the same ten declared properties in the same order. toString
 * uses toIndentedString so that a nested multi-line value, such as a ThumbnailUrl image, keeps its
 * lines indented under its label.
 */
package com.elrefen.directline.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import unnamed.GenericCard

@JsonClass(generateAdapter = true)
class VideoCard : GenericCard() {
    @SerializedName("aspect")
    @Json(name = "aspect")
    var aspect: String? = null

    @SerializedName("title")
    @Json(name = "title")
    var title: String? = null

    @SerializedName("subtitle")
    @Json(name = "subtitle")
    var subtitle: String? = null

    @SerializedName("text")
    @Json(name = "text")
    var text: String? = null

    @SerializedName("image")
    @Json(name = "image")
    var image: ThumbnailUrl? = null

    @SerializedName("media")
    @Json(name = "media")
    var media: List<MediaUrl>? = null

    @SerializedName("buttons")
    @Json(name = "buttons")
    var buttons: List<CardAction>? = null

    /**
     * A nullable Boolean, so null (key absent or JSON null) stays distinct from false; the same
     * holds for autoloop and autostart.
     */
    @SerializedName("shareable")
    @Json(name = "shareable")
    var shareable: Boolean? = null

    @SerializedName("autoloop")
    @Json(name = "autoloop")
    var autoloop: Boolean? = null

    @SerializedName("autostart")
    @Json(name = "autostart")
    var autostart: Boolean? = null

    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        // Comparing exact classes keeps a subclass instance from ever equaling a VideoCard.
        if (o == null || VideoCard::class.java != o.javaClass) {
            return false
        }
        val videoCard = o as VideoCard
        return Objects.equals(aspect, videoCard.aspect) &&
                Objects.equals(title, videoCard.title) &&
                Objects.equals(subtitle, videoCard.subtitle) &&
                Objects.equals(text, videoCard.text) &&
                Objects.equals(image, videoCard.image) &&
                Objects.equals(media, videoCard.media) &&
                Objects.equals(buttons, videoCard.buttons) &&
                Objects.equals(shareable, videoCard.shareable) &&
                Objects.equals(autoloop, videoCard.autoloop) &&
                Objects.equals(autostart, videoCard.autostart)
    }

    override fun hashCode(): Int {
        // Lists the same ten properties that equals compares, so equal cards have equal hash
        // codes.
        return Objects.hash(
            aspect,
            title,
            subtitle,
            text,
            image,
            media,
            buttons,
            shareable,
            autoloop,
            autostart
        )
    }

    override fun toString(): String {
        // With an image whose url is "u" and whose alt is null, the image part reads "    image:
        // class ThumbnailUrl {", then "        url: u", "        alt: null" and "    }", because
        // each nested newline gains four spaces.
        return "class VideoCard {\n" +
                "    aspect: " + toIndentedString(aspect) + "\n" +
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
    fun toIndentedString(`object`: Any?): String {
        // Non-null values go through their own toString, so Booleans print as true or false and
        // lists use their own format before the indenting.
        return if (`object` == null) {
            "null"
        } else `object`.toString().replace("\n", "\n    ")
    }
}
