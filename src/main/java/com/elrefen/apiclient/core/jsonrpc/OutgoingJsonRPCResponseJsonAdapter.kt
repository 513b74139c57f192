/*
 * Reads and writes OutgoingJsonRPCResponse with Moshi. fromJson collects the two known keys, skips
 * any others, and builds the object directly, since neither parameter has a default. toJson writes
 * id, then result.
 */
package com.elrefen.apiclient.core.jsonrpc

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OutgoingJsonRPCResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OutgoingJsonRPCResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "result")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

  private val resultAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "result")

  override fun fromJson(reader: JsonReader): OutgoingJsonRPCResponse {
    var id: Long? = null
    var result: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for id is rejected here, because id is a non-null Long read through the
          // primitive long adapter.
          id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          result = resultAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown keys and their values are skipped, so extra fields do not fail the parse.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent id key fails here with a missing-property error. result stays null whether its key
    // was absent or held null.
    return OutgoingJsonRPCResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        result = result
    )
  }

  override fun toJson(writer: JsonWriter, value: OutgoingJsonRPCResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("result")
    resultAdapter.toJson(writer, value.result)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("OutgoingJsonRPCResponse").append(')')
    }
}
