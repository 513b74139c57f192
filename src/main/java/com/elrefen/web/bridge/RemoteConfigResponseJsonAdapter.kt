/*
 * Converts RemoteConfigResponse to and from a JSON object holding one key, result, whose value is
 * a JSON object of string to string. The map itself is handled by an adapter Moshi builds from the
 * parameterized Map type. fromJson skips other keys and throws if result is null or absent. toJson
 * writes the single key.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class RemoteConfigResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemoteConfigResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  /**
   * Built from Map<String, String>, so a value in result that is not a string fails inside this
   * adapter.
   */
  private val resultAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "result")

  public override fun fromJson(reader: JsonReader): RemoteConfigResponse {
    // Stays null until the key is read, which is how absence is detected after the loop.
    var result: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for result throws at once instead of being stored.
        0 -> result = resultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result", "result",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Drops any other key together with its value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} reaches this point with result still null and throws a missing-property
    // error.
    return RemoteConfigResponse(
        result = result ?: throw Util.missingProperty("result", "result", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: RemoteConfigResponse?) {
    // A null DTO is rejected; nullSafe() is needed to write JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    resultAdapter.toJson(writer, value.result)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("RemoteConfigResponse").append(')') }
}
