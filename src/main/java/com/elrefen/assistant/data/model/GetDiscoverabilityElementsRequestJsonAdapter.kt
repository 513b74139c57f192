/*
 * Reads and writes GetDiscoverabilityElementsRequest as a JSON object with "intent" and
 * "is_voice". The class has a no-argument constructor, so fromJson first collects the values. It
 * then creates a default instance and overwrites only the properties the JSON actually provided.
 * toJson always writes both keys.
 */
package com.elrefen.assistant.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GetDiscoverabilityElementsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetDiscoverabilityElementsRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("intent",
      "is_voice")

  private val intentAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "intent")

  private val isVoiceAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isVoice")

  override fun fromJson(reader: JsonReader): GetDiscoverabilityElementsRequest {
    var intent: String? = null
    var isVoice: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present but null fails with unexpectedNull; a key that is absent is fine
        // and leaves the default.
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
    // Example: {"is_voice":true} gives intent "getAlfred" and isVoice true, while {} gives an
    // instance equal in content to GetDiscoverabilityElementsRequest(). The two apply blocks run
    // in order but touch separate properties.
    return GetDiscoverabilityElementsRequest().apply { if (intent != null) this.intent = intent }
            .apply { this.isVoice = isVoice ?: this.isVoice }
  }

  override fun toJson(writer: JsonWriter, value_: GetDiscoverabilityElementsRequest?) {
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

  override fun toString(): String = "GeneratedJsonAdapter(GetDiscoverabilityElementsRequest)"
}
