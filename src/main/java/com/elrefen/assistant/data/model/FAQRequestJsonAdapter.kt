/*
 * Reads and writes FAQRequest as a JSON object with the keys "text", "contextFilter" and
 * "is_voice". Both string fields share the one String adapter, and the property isVoice maps to
 * the JSON name "is_voice". Reading accepts the keys in any order and ignores unknown ones;
 * writing always emits all three keys in that order.
 */
package com.elrefen.assistant.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FAQRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FAQRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text",
      "contextFilter",
      "is_voice")

  private val textAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  private val isVoiceAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isVoice")

  /**
   * text and contextFilter are required and must be non-null, but is_voice is optional. For
   * example, {"text":"hi","contextFilter":"x"} yields a request whose isVoice keeps whatever value
   * the constructor gave it.
   */
  override fun fromJson(reader: JsonReader): FAQRequest {
    var text: String? = null
    var contextFilter: String? = null
    var isVoice: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        1 -> contextFilter = textAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("contextFilter", "contextFilter", reader)
        2 -> isVoice = isVoiceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVoice",
            "is_voice", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // isVoice is not a constructor parameter, so it is set after construction, and it only
    // replaces the inherited value when the JSON supplied one.
    return FAQRequest(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        contextFilter = contextFilter ?: throw Util.missingProperty("contextFilter",
            "contextFilter", reader)
    ).apply { this.isVoice = isVoice ?: this.isVoice }
  }

  override fun toJson(writer: JsonWriter, value_: FAQRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    textAdapter.toJson(writer, value_.text)
    writer.name("contextFilter")
    textAdapter.toJson(writer, value_.contextFilter)
    writer.name("is_voice")
    isVoiceAdapter.toJson(writer, value_.isVoice)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(FAQRequest)"
}
