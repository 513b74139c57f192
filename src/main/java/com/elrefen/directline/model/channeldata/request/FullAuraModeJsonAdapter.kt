/*
 * Converts FullAuraMode to and from JSON with Moshi. fromJson reads the object key by key into
 * nullable locals and builds the instance once endObject is reached, so all three keys are
 * required and none may be null. toJson writes the keys in a fixed order: cards, voice,
 * fullScreenAdvisor. One boolean adapter serves both flag properties.
 */
package com.elrefen.directline.model.channeldata.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import unnamed.EncodedText

class FullAuraModeJsonAdapter(moshi: Moshi) : JsonAdapter<FullAuraMode>() {
  /**
   * selectName returns the position of the matching name in this list, so when branches 0, 1 and 2
   * depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cards", "voice", "fullScreenAdvisor")
  
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "cards")
  
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "isVoice")
  
  override fun toString(): String =
      EncodedText.of(34, "GeneratedJsonAdapter(FullAuraMode)", "toString(...)")
  
  override fun fromJson(reader: JsonReader): FullAuraMode {
    var cards: String? = null
    var isVoice: Boolean? = null
    var isFullScreenAdvisor: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped with their value, and a repeated key overwrites the
      // earlier value. An explicit null fails here, at the reader's current path, before the loop
      // ends.
      when (reader.selectName(options)) {
        0 -> {
          cards = stringAdapter.fromJson(reader);
          cards ?: throw Util.unexpectedNull("cards", "cards", reader)
        }
        1 -> {
          isVoice = booleanAdapter.fromJson(reader)
          isVoice ?: throw Util.unexpectedNull("isVoice", "voice", reader)
        }
        2 -> {
          isFullScreenAdvisor = booleanAdapter.fromJson(reader)
          isFullScreenAdvisor ?: throw Util.unexpectedNull("isFullScreenAdvisor", "fullScreenAdvisor", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"cards":"x","voice":true} ends the loop with isFullScreenAdvisor still null,
    // so missingProperty reports fullScreenAdvisor.
    return FullAuraMode(
            cards = cards ?: throw Util.missingProperty("cards", "cards", reader),
            isVoice = isVoice ?: throw Util.missingProperty("isVoice", "voice", reader),
            isFullScreenAdvisor = isFullScreenAdvisor ?: throw Util.missingProperty("isFullScreenAdvisor", "fullScreenAdvisor", reader)
    )
  }
  
  override fun toJson(writer: JsonWriter, value_: FullAuraMode?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cards")
    stringAdapter.toJson(writer, value_.cards)
    writer.name("voice")
    booleanAdapter.toJson(writer, value_.isVoice)
    writer.name("fullScreenAdvisor")
    booleanAdapter.toJson(writer, value_.isFullScreenAdvisor)
    writer.endObject()
  }
}
