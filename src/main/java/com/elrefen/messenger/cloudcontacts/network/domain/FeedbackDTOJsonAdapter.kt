/*
 * Converts FeedbackDTO to and from a JSON object with the keys success, message, nextActionUrl,
 * nextActionTitle and title. fromJson reads keys in any order, skips unknown ones, and records in
 * a bitmask which of the five were present. If all five were present it calls the plain
 * constructor; otherwise the reflected default-arguments constructor, cached after its first
 * lookup, fills the gaps. toJson writes all five keys in a fixed order and throws on a null DTO.
 */
package com.elrefen.messenger.cloudcontacts.network.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeedbackDTOJsonAdapter(moshi: Moshi) : JsonAdapter<FeedbackDTO>() {
  /**
   * The index order here must match the 0 to 4 branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "message",
      "nextActionUrl", "nextActionTitle", "title")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  @Volatile
  private var cachedConstructor: Constructor<FeedbackDTO>? = null

  override fun fromJson(reader: JsonReader): FeedbackDTO {
    var result: FeedbackDTO
    var constructorMarker = -1
    var success: Boolean? = false
    var message: String? = null
    var nextActionUrl: String? = null
    var nextActionTitle: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null for success fails with a JsonDataException instead of falling back to
          // false; only a missing key gets the default.
          success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
              "success", reader)
          constructorMarker = constructorMarker and 0xfffffffe.toInt()
        }
        1 -> {
          message = stringAdapter.fromJson(reader)
          constructorMarker = constructorMarker and 0xfffffffd.toInt()
        }
        2 -> {
          nextActionUrl = stringAdapter.fromJson(reader)
          constructorMarker = constructorMarker and 0xfffffffb.toInt()
        }
        3 -> {
          nextActionTitle = stringAdapter.fromJson(reader)
          constructorMarker = constructorMarker and 0xfffffff7.toInt()
        }
        4 -> {
          title = stringAdapter.fromJson(reader)
          constructorMarker = constructorMarker and 0xffffffef.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"success":true,"title":"x"} leaves the marker at 0xffffffee, so bits 1 to 3 stay
    // set and message, nextActionUrl and nextActionTitle take their defaults through the
    // constructor below; only all five keys bring the marker to 0xffffffe0.
    if (constructorMarker == 0xffffffe0.toInt()) {
      result = FeedbackDTO(success ?: false, message, nextActionUrl, nextActionTitle, title)
    } else {
      val localConstructor = cachedConstructor
      val constructor: Constructor<FeedbackDTO> = localConstructor ?:
          FeedbackDTO::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { cachedConstructor = it }
      result = constructor.newInstance(success, message, nextActionUrl, nextActionTitle, title,
          constructorMarker, null)
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: FeedbackDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("nextActionUrl")
    stringAdapter.toJson(writer, value_.nextActionUrl)
    writer.name("nextActionTitle")
    stringAdapter.toJson(writer, value_.nextActionTitle)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  /**
   * Capacity 33 matches the length of the appended text.
   */
  override fun toString(): String {
    return StringBuilder(33).apply {
      append("GeneratedJsonAdapter(FeedbackDTO)")
    }.toString()
  }
}
