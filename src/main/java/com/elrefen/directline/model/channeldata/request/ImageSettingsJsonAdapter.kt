/*
 * Converts ImageSettings to and from JSON with Moshi. fromJson collects both keys into nullable
 * locals and builds the object after endObject. toJson writes resolution and then graphicsWidth.
 */
package com.elrefen.directline.model.channeldata.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import unnamed.EncodedText

class ImageSettingsJsonAdapter(moshi: Moshi) : JsonAdapter<ImageSettings>() {
  /**
   * Order matters here: selectName maps "resolution" to 0 and "graphicsWidth" to 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("resolution", "graphicsWidth")
  
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "resolution")
  
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(),
        "graphicsWidth")
  
  override fun toString(): String =
      EncodedText.of(35, "GeneratedJsonAdapter(ImageSettings)", "toString(...)")
  
  override fun fromJson(reader: JsonReader): ImageSettings {
    var resolution: String? = null
    var graphicsWidth: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys not in options return -1 and are skipped with their value, so extra fields are
      // ignored. A duplicate key keeps its last value.
      when (reader.selectName(options)) {
        0 -> {
          resolution = stringAdapter.fromJson(reader);
          resolution ?: throw Util.unexpectedNull("resolution", "resolution", reader)
        }
        1 -> {
          graphicsWidth = intAdapter.fromJson(reader);
          graphicsWidth ?: throw Util.unexpectedNull("graphicsWidth", "graphicsWidth", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys are required. For example, {"resolution":"hd"} alone ends the loop with
    // graphicsWidth null and throws missingProperty for graphicsWidth.
    return ImageSettings(
            resolution = resolution ?: throw Util.missingProperty("resolution", "resolution", reader),
            graphicsWidth = graphicsWidth ?: throw Util.missingProperty("graphicsWidth", "graphicsWidth", reader)
    )
  }
  
  /**
   * Null input throws instead of writing a JSON null, so callers that need null output must wrap
   * this adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: ImageSettings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("resolution")
    stringAdapter.toJson(writer, value_.resolution)
    writer.name("graphicsWidth")
    intAdapter.toJson(writer, value_.graphicsWidth)
    writer.endObject()
  }
}
