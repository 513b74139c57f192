/*
 * Holds one mutable attachment whose content is a GenericCard, with value equality, hashing and a
 * multi-line toString. Moshi is asked to generate an adapter for it, and Gson gets the same key
 * names, so both libraries read and write identical keys.
 */
package com.elrefen.directline.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import unnamed.GenericCard

@JsonClass(generateAdapter = true)
class Attachment {
  @Json(name = "contentType")
  @SerializedName("contentType")
  var contentType: String? = null

  @Json(name = "contentUrl")
  @SerializedName("contentUrl")
  var contentUrl: String? = null

  @Json(name = "content")
  @SerializedName("content")
  var content: GenericCard? = null

  @Json(name = "name")
  @SerializedName("name")
  var name: String? = null

  @Json(name = "thumbnailUrl")
  @SerializedName("thumbnailUrl")
  var thumbnailUrl: String? = null

  /**
   * javaClass must match exactly, so a subclass instance never equals a plain Attachment; then all
   * five properties are compared with null-tolerant Objects.equals.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other == null || javaClass != other.javaClass) {
      return false
    }
    val attachment = other as Attachment
    return Objects.equals(contentType, attachment.contentType) &&
        Objects.equals(contentUrl, attachment.contentUrl) &&
        Objects.equals(content, attachment.content) &&
        Objects.equals(name, attachment.name) &&
        Objects.equals(thumbnailUrl, attachment.thumbnailUrl)
  }

  /**
   * Hashes the same five properties that equals compares, so equal objects hash alike; because
   * they are mutable, changing one alters the hash of an object already held in a hash-based
   * collection.
   */
  override fun hashCode(): Int = Objects.hash(contentType, contentUrl, content, name, thumbnailUrl)

  override fun toString(): String {
    val sb = StringBuilder()
    sb.append("class Attachment {\n")
    sb.append("    contentType: ").append(toIndentedString(contentType)).append("\n")
    sb.append("    contentUrl: ").append(toIndentedString(contentUrl)).append("\n")
    // A multi-line content text such as "class AudioCard {\n    aspect: x\n}" gets four more
    // spaces after each newline, so its inner lines sit one level deeper than "content:".
    sb.append("    content: ").append(toIndentedString(content)).append("\n")
    sb.append("    name: ").append(toIndentedString(name)).append("\n")
    sb.append("    thumbnailUrl: ").append(toIndentedString(thumbnailUrl)).append("\n")
    sb.append("}")
    return sb.toString()
  }

  // Indents every line after the first by four spaces.
  private fun toIndentedString(o: Any?): String = o?.toString()?.replace("\n", "\n    ") ?: "null"
}
