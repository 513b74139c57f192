/*
 * Converts between JSON and AuthenticationCodeResponseDTO. Reading matches each key against a
 * fixed option table, decodes known values with one shared String adapter into nullable locals,
 * and builds the DTO only after the object closes. Writing emits the three keys in a fixed order.
 */
package com.elrefen.liveperson.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AuthenticationCodeResponseDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<AuthenticationCodeResponseDTO>() {
  /**
   * Index order here sets the case numbers in fromJson: 0 is authenticationCode, 1 is customerId,
   * 2 is issuer.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("authenticationCode", "customerId",
      "issuer")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "authenticationCode")

  public override fun toString(): String =
      buildString(51) { append("GeneratedJsonAdapter(AuthenticationCodeResponseDTO)") }

  public override fun fromJson(reader: JsonReader): AuthenticationCodeResponseDTO {
    var authenticationCode: String? = null
    var customerId: String? = null
    var issuer: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once, and a key that appears twice keeps its last value.
        0 -> authenticationCode = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("authenticationCode", "authenticationCode", reader)
        1 -> customerId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("customerId", "customerId", reader)
        2 -> issuer = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("issuer", "issuer", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object fails here, so {"customerId":"a","issuer":"b"} throws for
    // authenticationCode.
    return AuthenticationCodeResponseDTO(
        authenticationCode ?: throw Util.missingProperty("authenticationCode", "authenticationCode",
            reader), customerId ?: throw Util.missingProperty("customerId", "customerId",
        reader), issuer ?: throw Util.missingProperty("issuer", "issuer", reader))
  }

  public override fun toJson(writer: JsonWriter, value: AuthenticationCodeResponseDTO?) {
    // A null value is rejected, not written as JSON null.
    if (value == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("authenticationCode")
    stringAdapter.toJson(writer, value.authenticationCode)
    writer.name("customerId")
    stringAdapter.toJson(writer, value.customerId)
    writer.name("issuer")
    stringAdapter.toJson(writer, value.issuer)
    writer.endObject()
  }
}
