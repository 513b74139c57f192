/*
 * Models an audio card as a GenericCard subclass with ten mutable, nullable properties: an aspect
 * string, three text fields, an image, media and button lists, and three Boolean flags. Moshi is
 * asked to generate its adapter, and Gson gets the same key names, so both map identical JSON.
 * equals, hashCode and toString all cover the same ten properties.
 */
package com.elrefen.directline.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import unnamed.GenericCard

@JsonClass(generateAdapter = true)
class AudioCard : GenericCard() {
  @Json(name = "aspect")
  @SerializedName("aspect")
  var aspect: String? = null

  @Json(name = "title")
  @SerializedName("title")
  var title: String? = null

  @Json(name = "subtitle")
  @SerializedName("subtitle")
  var subtitle: String? = null

  @Json(name = "text")
  @SerializedName("text")
  var text: String? = null

  @Json(name = "image")
  @SerializedName("image")
  var image: ThumbnailUrl? = null

  /**
   * equals compares this as a list, so two cards match only if their MediaUrl entries are equal
   * pairwise in the same order; a null list differs from an empty one.
   */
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

  /**
   * Only the properties declared in this class are compared, and nothing from GenericCard takes
   * part; the exact javaClass match means a subclass never equals an AudioCard.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other == null || javaClass != other.javaClass) {
      return false
    }
    val card = other as AudioCard
    return Objects.equals(aspect, card.aspect) &&
        Objects.equals(title, card.title) &&
        Objects.equals(subtitle, card.subtitle) &&
        Objects.equals(text, card.text) &&
        Objects.equals(image, card.image) &&
        Objects.equals(media, card.media) &&
        Objects.equals(buttons, card.buttons) &&
        Objects.equals(shareable, card.shareable) &&
        Objects.equals(autoloop, card.autoloop) &&
        Objects.equals(autostart, card.autostart)
  }

  /**
   * Uses the same ten properties as equals, so equal cards hash alike.
   */
  override fun hashCode(): Int = Objects.hash(aspect, title, subtitle, text, image, media, buttons,
      shareable, autoloop, autostart)

  override fun toString(): String {
    val sb = StringBuilder()
    sb.append("class AudioCard {\n")
    sb.append("    aspect: ").append(toIndentedString(aspect)).append("\n")
    sb.append("    title: ").append(toIndentedString(title)).append("\n")
    sb.append("    subtitle: ").append(toIndentedString(subtitle)).append("\n")
    sb.append("    text: ").append(toIndentedString(text)).append("\n")
    sb.append("    image: ").append(toIndentedString(image)).append("\n")
    // A list's multi-line text is indented as a whole, so the nested lines of its elements shift
    // four spaces too.
    sb.append("    media: ").append(toIndentedString(media)).append("\n")
    sb.append("    buttons: ").append(toIndentedString(buttons)).append("\n")
    sb.append("    shareable: ").append(toIndentedString(shareable)).append("\n")
    sb.append("    autoloop: ").append(toIndentedString(autoloop)).append("\n")
    sb.append("    autostart: ").append(toIndentedString(autostart)).append("\n")
    sb.append("}")
    return sb.toString()
  }

  // Indents every line after the first by four spaces.
  private fun toIndentedString(o: Any?): String = o?.toString()?.replace("\n", "\n    ") ?: "null"
}
