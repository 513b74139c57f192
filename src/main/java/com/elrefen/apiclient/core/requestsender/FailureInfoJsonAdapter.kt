/*
 * Reads and writes FailureInfo with Moshi, tracking in a four-bit mask which of code, message,
 * item and _debug appeared. fromJson rejects null for code and message and accepts null for the
 * other two. It builds the object through the primary constructor only when all four keys were
 * seen; otherwise the cached defaults constructor fills in the rest. toJson writes all four keys
 * in declaration order.
 */
package com.elrefen.apiclient.core.requestsender

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FailureInfoJsonAdapter(moshi: Moshi) : JsonAdapter<FailureInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "item", "_debug")

  private val codeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "code")

  private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val itemAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "item")

  @Volatile
  private var constructorCache: Constructor<FailureInfo>? = null

  override fun fromJson(reader: JsonReader): FailureInfo {
    // code starts at 0 rather than null, so an absent key still passes a plain int to the defaults
    // constructor; its set mask bit makes that constructor use the declared default instead.
    var code: Int? = 0
    var message: String? = null
    var item: String? = null
    var debug: String? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = codeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          message = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          item = itemAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          // _debug is read, and later written, with itemAdapter, which also handles nullable
          // strings, so no separate adapter is held.
          debug = itemAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means bits 0 to 3 were all cleared. A body with only code and message leaves mask
    // 0xfffffffc, so item and _debug take their null defaults through the constructor below.
    if (mask == 0xfffffff0.toInt()) {
      return FailureInfo(
          code = code!!,
          message = message as String,
          item = item,
          _debug = debug
      )
    } else {
      val localConstructor: Constructor<FailureInfo> = this.constructorCache ?:
        FailureInfo::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorCache = it }
      return localConstructor.newInstance(code, message, item, debug, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: FailureInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    codeAdapter.toJson(writer, value.code)
    writer.name("message")
    messageAdapter.toJson(writer, value.message)
    writer.name("item")
    itemAdapter.toJson(writer, value.item)
    writer.name("_debug")
    itemAdapter.toJson(writer, value._debug)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("FailureInfo").append(')')
    }
}
