/*
 * Reads and writes Attachment objects for Moshi. fromJson stores each recognised key in a local
 * variable plus a presence flag, then assigns only the present ones to a new Attachment. toJson
 * writes all five keys in a fixed order. One string adapter serves four fields, and content goes
 * through whatever adapter the Moshi instance resolves for GenericCard.
 */
package com.elrefen.directline.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.GenericCard

public class AttachmentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Attachment>() {
  /**
   * These positions are the selectName results handled in fromJson: "content" is 2 and
   * "thumbnailUrl" is 4, and unlisted keys give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "contentType",
      "contentUrl",
      "content",
      "name",
      "thumbnailUrl"
  )

  /**
   * Shared by contentType, contentUrl, name and thumbnailUrl; only the first of them is named
   * here.
   */
  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "contentType")

  /**
   * Resolved for the declared type GenericCard, so the JSON under "content" is handled by whatever
   * adapter Moshi holds for that type.
   */
  private val contentAdapter: JsonAdapter<GenericCard?> =
      moshi.adapter(GenericCard::class.java, emptySet(), "content")

  override fun fromJson(reader: JsonReader): Attachment {
    var contentType: String? = null
    // The flags tell a key present with a null value apart from an absent key; only a present key
    // overwrites the new object's property.
    var contentTypeSet: Boolean = false
    var contentUrl: String? = null
    var contentUrlSet: Boolean = false
    var content: GenericCard? = null
    var contentSet: Boolean = false
    var name: String? = null
    var nameSet: Boolean = false
    var thumbnailUrl: String? = null
    var thumbnailUrlSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          contentType = stringAdapter.fromJson(reader)
          contentTypeSet = true
        }
        1 -> {
          contentUrl = stringAdapter.fromJson(reader)
          contentUrlSet = true
        }
        2 -> {
          content = contentAdapter.fromJson(reader)
          contentSet = true
        }
        3 -> {
          name = stringAdapter.fromJson(reader)
          nameSet = true
        }
        4 -> {
          thumbnailUrl = stringAdapter.fromJson(reader)
          thumbnailUrlSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the unknown key's value as well leaves the reader at the next name, so the
          // next selectName works.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the properties present in the JSON are assigned.
    val result = Attachment()
    // A key seen twice keeps its last value, since each branch overwrites its local.
    if (contentTypeSet) {
      result.contentType = contentType
    }
    if (contentUrlSet) {
      result.contentUrl = contentUrl
    }
    if (contentSet) {
      result.content = content
    }
    if (nameSet) {
      result.name = name
    }
    if (thumbnailUrlSet) {
      result.thumbnailUrl = thumbnailUrl
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: Attachment?) {
    // Null input throws, so wrap this adapter with nullSafe() wherever an Attachment may be null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contentType")
    stringAdapter.toJson(writer, value_.contentType)
    writer.name("contentUrl")
    stringAdapter.toJson(writer, value_.contentUrl)
    writer.name("content")
    contentAdapter.toJson(writer, value_.content)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("thumbnailUrl")
    stringAdapter.toJson(writer, value_.thumbnailUrl)
    writer.endObject()
  }

  /**
   * 32 is the exact length: 21 prefix characters, 10 for "Attachment" and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("Attachment").append(')')
  }
}
