/*
 * Converts GetLoginConfigRequest to and from JSON. No property has a default, so fromJson needs no
 * mask and calls the constructor directly. The mode field is checked twice: an explicit null
 * throws during reading, and a missing key throws after the object ends. toJson writes all three
 * keys.
 */
package com.elrefen.messenger.global.novum.network.operation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetLoginConfigRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetLoginConfigRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("mode", "currentUserContext",
      "afterLoginUrl")

  /**
   * The adapter is typed non-null so that a null result is caught below. optionalStringAdapter is
   * the nullable counterpart used for the other two keys.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "mode")

  private val optionalStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "currentUserContext")

  override fun fromJson(reader: JsonReader): GetLoginConfigRequest {
    // mode is nullable here only so that a missing key can be detected before the constructor
    // call.
    var mode: String? = null
    var currentUserContext: String? = null
    var afterLoginUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> mode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mode", "mode",
            reader)
        1 -> currentUserContext = optionalStringAdapter.fromJson(reader)
        2 -> afterLoginUrl = optionalStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys are skipped with their values. A repeated key keeps its last value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with only "currentUserContext" reaches this call with mode still null,
    // and missingProperty is thrown.
    return GetLoginConfigRequest(
        mode = mode ?: throw Util.missingProperty("mode", "mode", reader),
        currentUserContext = currentUserContext,
        afterLoginUrl = afterLoginUrl)
  }

  override fun toJson(writer: JsonWriter, value: GetLoginConfigRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mode")
    stringAdapter.toJson(writer, value.mode)
    writer.name("currentUserContext")
    optionalStringAdapter.toJson(writer, value.currentUserContext)
    writer.name("afterLoginUrl")
    optionalStringAdapter.toJson(writer, value.afterLoginUrl)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {

  append("GeneratedJsonAdapter(").append("GetLoginConfigRequest").append(')') }
}
