/*
 * Converts OpenIdConnectLoginRequest to and from JSON with the keys "returnUrl" and
 * "codeVerifier". Both properties are nullable and have no defaults, so fromJson needs no mask or
 * cached constructor; an absent key simply passes null. Unknown keys are skipped, a repeated key
 * keeps its last value, and toJson writes both keys.
 */
package com.elrefen.messenger.global.novum.network.operation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OpenIdConnectLoginRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OpenIdConnectLoginRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("returnUrl", "codeVerifier")

  /**
   * A single nullable string adapter reads and writes both properties.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "returnUrl")

  override fun fromJson(reader: JsonReader): OpenIdConnectLoginRequest {
    var returnUrl: String? = null
    var codeVerifier: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> returnUrl = stringAdapter.fromJson(reader)
        1 -> codeVerifier = stringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OpenIdConnectLoginRequest(
        returnUrl = returnUrl,
        codeVerifier = codeVerifier)
  }

  override fun toJson(writer: JsonWriter, value: OpenIdConnectLoginRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("returnUrl")
    stringAdapter.toJson(writer, value.returnUrl)
    writer.name("codeVerifier")
    stringAdapter.toJson(writer, value.codeVerifier)
    writer.endObject()
  }

  /**
   * Capacity 47 is the exact length: 21 characters of "GeneratedJsonAdapter(", 25 for the class
   * name and 1 for ")".
   */
  override fun toString(): String = buildString(47) {

  append("GeneratedJsonAdapter(").append("OpenIdConnectLoginRequest").append(')') }
}
