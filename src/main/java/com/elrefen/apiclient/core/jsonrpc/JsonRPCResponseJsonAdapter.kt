/*
 * Reads and writes JsonRPCResponse objects with Moshi, passing each of the three fields to a
 * nested adapter built once in the constructor. fromJson walks the object's keys and records in a
 * bit mask which keys with defaults appeared. It then calls either the primary constructor or a
 * reflective defaults constructor that fills in the missing fields. toJson writes the three keys
 * in a fixed order.
 */
package com.elrefen.apiclient.core.jsonrpc

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type
import unnamed.JsonRPCError

/**
 * The caller must pass exactly one type, the concrete type of Response; it is read as types[0]
 * when building resultAdapter.
 */
class JsonRPCResponseJsonAdapter<Response>(moshi: Moshi, types: Array<Type>) : JsonAdapter<JsonRPCResponse<Response>>() {
  init {
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [Response], but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("id", "result", "error")

  private val idAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

  private val resultAdapter: JsonAdapter<Response?> = moshi.adapter(types[0], emptySet(), "result")

  private val errorAdapter: JsonAdapter<JsonRPCError?> = moshi.adapter(JsonRPCError::class.java, emptySet(), "error")

  @Volatile
  private var constructorCache: Constructor<JsonRPCResponse<Response>>? = null

  override fun fromJson(reader: JsonReader): JsonRPCResponse<Response> {
    var id: Long? = null
    var result: Response? = null
    var error: JsonRPCError? = null
    // All bits start set. Bit 1 is cleared when "result" is read and bit 2 when "error" is read;
    // id has no default and so has no bit.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader)
        1 -> {
          result = resultAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          error = errorAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown keys and their values are skipped, so extra fields in the reply do not fail
          // the parse.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 is -1 with bits 1 and 2 cleared, so both keys were read and the plain constructor
    // is enough.
    if (mask == 0xfffffff9.toInt()) {
      return JsonRPCResponse(
          id = id,
          result = result,
          error = error
      )
    }
    // Otherwise each set bit tells the defaults constructor to use the declared null. For example,
    // a reply with only "result" leaves mask 0xfffffffd, so error falls back to null. The
    // constructor is looked up once and kept in the volatile cache for later calls.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<JsonRPCResponse<Response>> = this.constructorCache ?:
      (JsonRPCResponse::class.java.getDeclaredConstructor(
              Long::class.javaObjectType, Any::class.java, JsonRPCError::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
          ) as Constructor<JsonRPCResponse<Response>>).also { this.constructorCache = it }
    return localConstructor.newInstance(id, result, error, mask, null)
  }

  override fun toJson(writer: JsonWriter, value: JsonRPCResponse<Response>?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("result")
    resultAdapter.toJson(writer, value.result)
    writer.name("error")
    errorAdapter.toJson(writer, value.error)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("JsonRPCResponse").append(')')
    }
}
