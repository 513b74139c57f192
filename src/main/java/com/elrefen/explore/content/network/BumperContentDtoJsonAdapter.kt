/*
 * Reads and writes BumperContentDto as a JSON object with two required keys, autoLoop and streams.
 * fromJson scans names against one options table, keeps the last value for each key and skips
 * unknown keys. It builds the object only after endObject. toJson always emits both keys in the
 * same order.
 */
package com.elrefen.explore.content.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class BumperContentDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BumperContentDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("autoLoop", "streams")

  private val autoLoopAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "autoLoop")

  /**
   * Types.newParameterizedType builds List<StreamDto>, so each element is parsed by Moshi's
   * StreamDto adapter.
   */
  private val streamsAdapter: JsonAdapter<List<StreamDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StreamDto::class.java), emptySet(),
      "streams")

  public override fun fromJson(reader: JsonReader): BumperContentDto {
    // Null means not yet seen, because a JSON null for either key throws unexpectedNull. A null
    // left after the loop therefore means the key was absent.
    var autoLoop: Boolean? = null
    var streams: List<StreamDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> autoLoop = autoLoopAdapter.fromJson(reader) ?: throw unexpectedNull("autoLoop",
            "autoLoop", reader)
        1 -> streams = streamsAdapter.fromJson(reader) ?: throw unexpectedNull("streams", "streams",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"autoLoop":true} fails with missingProperty for streams, because autoLoop is
    // checked first and passes.
    return BumperContentDto(
        autoLoop = autoLoop ?: throw missingProperty("autoLoop", "autoLoop", reader),
        streams = streams ?: throw missingProperty("streams", "streams", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BumperContentDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("autoLoop")
    autoLoopAdapter.toJson(writer, value_.autoLoop)
    writer.name("streams")
    streamsAdapter.toJson(writer, value_.streams)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("BumperContentDto").append(')') }
}
