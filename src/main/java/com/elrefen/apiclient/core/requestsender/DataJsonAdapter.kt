/*
 * Reads and writes Data with Moshi, using nested adapters for the List<FailureInfo> and
 * Map<String, String> fields. fromJson rejects null for either key and notes in a bit mask which
 * keys appeared. It picks the primary constructor when both keys were read and the defaults
 * constructor otherwise. toJson writes failures, then errors.
 */
package com.elrefen.apiclient.core.requestsender

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("failures", "errors")

  private val failuresAdapter: JsonAdapter<List<FailureInfo>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FailureInfo::class.java), emptySet(),
      "failures")

  private val errorsAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "errors")

  @Volatile
  private var constructorCache: Constructor<Data>? = null

  override fun fromJson(reader: JsonReader): Data {
    var failures: List<FailureInfo>? = null
    var errors: Map<String, String>? = null
    // Bit 0 stands for failures and bit 1 for errors; each bit is cleared when its key is read.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Both fields are non-null, so an explicit JSON null fails here even though an absent key
        // is allowed.
        0 -> {
          failures = failuresAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("failures", "failures", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          errors = errorsAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("errors", "errors", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc has both bits cleared, so both values were read and the casts below never see
    // null.
    if (mask == 0xfffffffc.toInt()) {
      return Data(
          failures = failures as List<FailureInfo>,
          errors = errors as Map<String, String>
      )
    }
    // For example, a body with only "failures" leaves mask 0xfffffffe, so bit 1 makes this
    // constructor put the default empty map in errors. The reflective lookup is done once and then
    // reused from the volatile cache.
    val localConstructor: Constructor<Data> = this.constructorCache ?:
      Data::class.java.getDeclaredConstructor(
              List::class.java, Map::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorCache = it }
    return localConstructor.newInstance(failures, errors, mask, null)
  }

  override fun toJson(writer: JsonWriter, value: Data?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("failures")
    failuresAdapter.toJson(writer, value.failures)
    writer.name("errors")
    errorsAdapter.toJson(writer, value.errors)
    writer.endObject()
  }

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Data").append(')')
    }
}
