/*
 * Reads and writes ContactPhoneDTO as a JSON object with Moshi. fromJson matches each key to its
 * index in options, stores the value in a nullable local and skips unknown keys with their values.
 * It builds the DTO once the object closes, throwing if a key is absent or holds null. toJson
 * always writes raw, type and customType in that order.
 */
package com.elrefen.contacts.network.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class ContactPhoneDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ContactPhoneDTO>() {

  override fun toString(): String = "GeneratedJsonAdapter(ContactPhoneDTO)"

  private val options = JsonReader.Options.of("raw", "type", "customType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java,
    emptySet(),
    "raw"
  )

  /**
   * Int::class.javaPrimitiveType requests Moshi's int adapter, so a number with a fraction such as
   * 2.5 is rejected rather than truncated.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(
    Int::class.javaPrimitiveType,
    emptySet(),
    "type"
  )

  override fun fromJson(reader: JsonReader): ContactPhoneDTO {
    var raw: String? = null
    var type: Int? = null
    var customType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {

        // customType shares this String adapter. An empty string is accepted; only null is
        // rejected.
        0 -> raw = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
          "raw",
          "raw",
          reader
        )

        1 -> type = intAdapter.fromJson(reader) ?: throw unexpectedNull(
          "type",
          "type",
          reader
        )

        2 -> customType = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
          "customType",
          "customType",
          reader
        )

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // type is kept in an Int? local so that a missing key can be detected even though 0 is a valid
    // value.
    return ContactPhoneDTO(
      raw = raw ?: throw missingProperty("raw", "raw", reader),
      type = type ?: throw missingProperty("type", "type", reader),
      customType = customType ?: throw missingProperty("customType", "customType", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ContactPhoneDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("raw")
    stringAdapter.toJson(writer, value_.raw)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("customType")
    stringAdapter.toJson(writer, value_.customType)
    writer.endObject()
  }
}
