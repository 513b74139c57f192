/*
 * Moshi adapter that turns ConversationInitialStateData into a JSON object with the single key
 * isOpeningMode, and back again. Only that flag is read or written, so the inherited type tag
 * never appears in this adapter's JSON.
 */
package com.elrefen.assistant.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ConversationInitialStateDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConversationInitialStateData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isOpeningMode")

  private val isOpeningModeAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isOpeningMode")

  public override fun fromJson(reader: JsonReader): ConversationInitialStateData {
    var isOpeningMode: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws here, and a key that never appears makes the missingProperty call
        // below throw; the flag never defaults to false.
        0 -> isOpeningMode = isOpeningModeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isOpeningMode", "isOpeningMode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject checks that the object is closed before the state is built.
    reader.endObject()
    return ConversationInitialStateData(isOpeningMode = isOpeningMode ?: throw Util.missingProperty("isOpeningMode",
        "isOpeningMode", reader))
  }

  public override fun toJson(writer: JsonWriter, value: ConversationInitialStateData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isOpeningMode")
    isOpeningModeAdapter.toJson(writer, value.isOpeningMode)
    writer.endObject()
  }

  /**
   * 50 is the exact length: 21 + 28 + 1.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ConversationInitialStateData").append(')') }
}
