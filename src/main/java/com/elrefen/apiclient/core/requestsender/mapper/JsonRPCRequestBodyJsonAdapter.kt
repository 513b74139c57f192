/*
 * Converts JsonRPCRequestBody values to and from JSON with Moshi for one concrete Request type,
 * given in the types array. The constructor resolves the delegate adapters once: a shared String
 * adapter for jsonrpc and method, a primitive long adapter for id, and an adapter for the params
 * type. fromJson matches keys against options, gathers the values into nullable locals and builds
 * the body only after the object closes. toJson always writes the four keys in the same fixed
 * order.
 */
package com.elrefen.apiclient.core.requestsender.mapper

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

internal class JsonRPCRequestBodyJsonAdapter<Request>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<JsonRPCRequestBody<Request>>() {
  init {
    // Exactly one type argument is expected because Request is the class's only type variable, and
    // types[0] is read below.
    require(types.size == 1){"TypeVariable mismatch: Expecting 1 type for generic type variables [Request], but received ${types.size}"}
  }

  private val options: JsonReader.Options = JsonReader.Options.of("jsonrpc", "id", "method",
      "params")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "jsonrpc")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val requestAdapter: JsonAdapter<Request> = moshi.adapter(types[0], emptySet(), "params")

  override fun fromJson(reader: JsonReader): JsonRPCRequestBody<Request> {
    var jsonrpc: String? = null
    var id: Long? = null
    var method: String? = null
    var params: Request? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, so 0 is jsonrpc and 3 is params, while -1
      // means the name is not listed.
      when (reader.selectName(options)) {
        0 -> jsonrpc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jsonrpc",
            "jsonrpc", reader)
        1 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        2 -> method = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("method",
            "method", reader)
        // A JSON null for params throws instead of being stored, so params is never null in the
        // result.
        3 -> params = requestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("params",
            "params", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any of the four keys missing from the object raises a missing-property error here; for
    // example, an object with only jsonrpc, id and method fails on params.
    return JsonRPCRequestBody<Request>(
        jsonrpc = jsonrpc ?: throw Util.missingProperty("jsonrpc", "jsonrpc", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        method = method ?: throw Util.missingProperty("method", "method", reader),
        params = params ?: throw Util.missingProperty("params", "params",
            reader))
  }

  override fun toJson(writer: JsonWriter, value_: JsonRPCRequestBody<Request>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("jsonrpc")
    stringAdapter.toJson(writer, value_.jsonrpc)
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("method")
    stringAdapter.toJson(writer, value_.method)
    writer.name("params")
    requestAdapter.toJson(writer, value_.params)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
          append("GeneratedJsonAdapter").append('(').append("JsonRPCRequestBody").append(')') }
}
