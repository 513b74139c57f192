/*
 * Reads and writes FeedbackDTO as a JSON object with the string keys title, message, nextActionUrl
 * and nextActionTitle, all through one nullable string adapter. fromJson records present keys in a
 * bit mask and calls the constructor directly when all four appear; otherwise it uses the
 * reflected defaults constructor. toJson writes the four keys in order and rejects a null value.
 */
package com.elrefen.messenger.global.novum.network.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeedbackDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeedbackDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "message",
      "nextActionUrl", "nextActionTitle")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  @Volatile
  private var constructor: Constructor<FeedbackDTO>? = null

  override fun toString(): String = "GeneratedJsonAdapter(FeedbackDTO)"

  override fun fromJson(reader: JsonReader): FeedbackDTO {
    var title: String? = null
    var message: String? = null
    var nextActionUrl: String? = null
    var nextActionTitle: String? = null
    // Bit n is cleared when the n-th option key is read; an explicit null still clears it, so the
    // field becomes null just as its default would.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          title = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          message = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          nextActionUrl = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          nextActionTitle = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffff0.toInt()) {
      return FeedbackDTO(
          title = title,
          message = message,
          nextActionUrl = nextActionUrl,
          nextActionTitle = nextActionTitle
      )
    } else {
      // Example: {"title":"T","message":"M"} leaves mask 0xfffffffc, so the constructor sets the
      // last two fields to their null defaults.
      val localConstructor: Constructor<FeedbackDTO> = this.constructor ?:
          FeedbackDTO::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructor = it }
      return localConstructor.newInstance(
          title,
          message,
          nextActionUrl,
          nextActionTitle,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: FeedbackDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    this.stringAdapter.toJson(writer, value.title)
    writer.name("message")
    this.stringAdapter.toJson(writer, value.message)
    writer.name("nextActionUrl")
    this.stringAdapter.toJson(writer, value.nextActionUrl)
    writer.name("nextActionTitle")
    this.stringAdapter.toJson(writer, value.nextActionTitle)
    writer.endObject()
  }
}
