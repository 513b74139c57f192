/*
 * Holds one card action as four nullable, mutable properties: a type, a title, an image string and
 * a CardActionValue. Equality, hashing and a multi-line toString cover all four. Moshi is asked to
 * generate its adapter, and Gson receives the same key names.
 */
package com.elrefen.directline.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.directline.model.channeldata.response.CardActionValue
import java.io.Serializable
import java.util.Objects

@JsonClass(generateAdapter = true)
class CardAction {
  @Json(name = "type")
  @SerializedName("type")
  var type: String? = null

  @Json(name = "title")
  @SerializedName("title")
  var title: String? = null

  @Json(name = "image")
  @SerializedName("image")
  var image: String? = null

  @Json(name = "value")
  @SerializedName("value")
  var value: CardActionValue? = null

  /**
   * Requires exactly the same class, then compares all four properties with Objects.equals, which
   * treats two nulls as equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other == null || javaClass != other.javaClass) {
      return false
    }
    val action = other as CardAction
    return Objects.equals(type, action.type) &&
        Objects.equals(title, action.title) &&
        Objects.equals(image, action.image) &&
        Objects.equals(value, action.value)
  }

  override fun hashCode(): Int = Objects.hash(type, title, image, value)

  override fun toString(): String {
    val sb = StringBuilder()
    sb.append("class CardAction {\n")
    sb.append("    type: ").append(toIndentedString(type)).append("\n")
    sb.append("    title: ").append(toIndentedString(title)).append("\n")
    sb.append("    image: ").append(toIndentedString(image)).append("\n")
    // value is passed to toIndentedString, which takes Serializable?, so CardActionValue has to be
    // Serializable for this to compile.
    sb.append("    value: ").append(toIndentedString(value)).append("\n")
    sb.append("}")
    return sb.toString()
  }

  // Indents every line after the first by four spaces.
  private fun toIndentedString(o: Serializable?): String =
      o?.toString()?.replace("\n", "\n    ") ?: "null"
}
