/*
 * Maps ImBackAssistantRequest to and from a JSON object with "text", "imBackValue" and "is_voice".
 * The nested imBackValue is handled entirely by the adapter Moshi returns for ImBackValue, so its
 * JSON shape is defined there. Parsing collects each known key in any order, skips the others, and
 * builds the object at the end. Writing emits all three keys in a fixed order.
 */
package com.elrefen.assistant.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.elrefen.directline.model.channeldata.response.ImBackValue

internal class ImBackAssistantRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ImBackAssistantRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text",
      "imBackValue",
      "is_voice")

  private val textAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  private val imBackValueAdapter: JsonAdapter<ImBackValue> =
      moshi.adapter(ImBackValue::class.java, emptySet(), "imBackValue")

  private val isVoiceAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isVoice")

  /**
   * text and imBackValue must both be present and non-null. A missing one fails after the object
   * is closed, while a null one fails as soon as it is read.
   */
  override fun fromJson(reader: JsonReader): ImBackAssistantRequest {
    var text: String? = null
    var imBackValue: ImBackValue? = null
    var isVoice: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        1 -> imBackValue = imBackValueAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("imBackValue", "imBackValue", reader)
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
    // isVoice is inherited rather than a constructor parameter, so the parsed flag is applied
    // afterwards, and an absent is_voice leaves the constructor's value.
    return ImBackAssistantRequest(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        imBackValue = imBackValue ?: throw Util.missingProperty("imBackValue", "imBackValue",
            reader)
    ).apply { this.isVoice = isVoice ?: this.isVoice }
  }

  override fun toJson(writer: JsonWriter, value_: ImBackAssistantRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    textAdapter.toJson(writer, value_.text)
    writer.name("imBackValue")
    imBackValueAdapter.toJson(writer, value_.imBackValue)
    writer.name("is_voice")
    isVoiceAdapter.toJson(writer, value_.isVoice)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ImBackAssistantRequest)"
}
