/*
 * Converts RegisterDatamobUserRequestDTO to and from a JSON object with the keys phoneNumber and
 * tokenPassword. Both are strings read through one shared adapter. fromJson collects the values in
 * any order, skips keys it does not know, and only checks after the closing brace that both were
 * present. A null value fails at once, inside the loop. toJson writes phoneNumber first, then
 * tokenPassword.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RegisterDatamobUserRequestDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RegisterDatamobUserRequestDTO>() {
  /**
   * Names are matched by position, so phoneNumber is 0 and tokenPassword is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("phoneNumber", "tokenPassword")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phoneNumber")

  public override fun fromJson(reader: JsonReader): RegisterDatamobUserRequestDTO {
    // Both locals start null, and after the loop null means the key never appeared.
    var phoneNumber: String? = null
    var tokenPassword: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
            "phoneNumber", reader)
        // A JSON null for tokenPassword stops parsing right away with an unexpected-null error.
        1 -> tokenPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "tokenPassword", "tokenPassword", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown entries are consumed as name plus value so the loop can continue.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"phoneNumber":"1"} reads fine but fails here because tokenPassword is missing.
    return RegisterDatamobUserRequestDTO(
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
        tokenPassword = tokenPassword ?: throw Util.missingProperty("tokenPassword", "tokenPassword",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: RegisterDatamobUserRequestDTO?) {
    // A null DTO throws; nullSafe() makes the adapter write JSON null instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value.phoneNumber)
    writer.name("tokenPassword")
    stringAdapter.toJson(writer, value.tokenPassword)
    writer.endObject()
  }

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("RegisterDatamobUserRequestDTO").append(')')
      }
}
