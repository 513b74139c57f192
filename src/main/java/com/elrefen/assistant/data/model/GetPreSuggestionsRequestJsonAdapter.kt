/*
 * Serializes GetPreSuggestionsRequest to a JSON object holding "intent" and "is_voice". It parses
 * that object back by building a fresh instance and then applying only the values that appeared.
 * Unknown keys are skipped, and the keys may come in any order.
 */
package com.elrefen.assistant.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetPreSuggestionsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetPreSuggestionsRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("intent",
      "is_voice")

  private val intentAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "intent")

  private val isVoiceAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isVoice")

  override fun fromJson(reader: JsonReader): GetPreSuggestionsRequest {
    var intent: String? = null
    var isVoice: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for either key throws a JsonDataException, whereas an omitted key keeps
        // the instance default.
        0 -> intent = intentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("intent", "intent",
            reader)
        1 -> isVoice = isVoiceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVoice",
            "is_voice", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"intent":"other","x":1} yields intent "other", ignores "x", and keeps the default
    // isVoice.
    return GetPreSuggestionsRequest().apply { if (intent != null) this.intent = intent }
            .apply { this.isVoice = isVoice ?: this.isVoice }
  }

  /**
   * Always writes both keys, intent first, even when intent still holds "getOnboarding".
   */
  override fun toJson(writer: JsonWriter, value_: GetPreSuggestionsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("intent")
    intentAdapter.toJson(writer, value_.intent)
    writer.name("is_voice")
    isVoiceAdapter.toJson(writer, value_.isVoice)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(GetPreSuggestionsRequest)"
}
