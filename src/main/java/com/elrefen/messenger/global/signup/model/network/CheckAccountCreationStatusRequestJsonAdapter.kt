/*
 * Converts CheckAccountCreationStatusRequest to and from a JSON object whose only key is
 * registrationSessionToken, using Moshi's String adapter for the value. Reading accepts extra keys
 * and any key order but rejects a null or absent token; writing rejects a null request.
 */
package com.elrefen.messenger.global.signup.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CheckAccountCreationStatusRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<CheckAccountCreationStatusRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("registrationSessionToken")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java, emptySet(), "registrationSessionToken")

  /**
   * Capacity 55 is the exact length: 21 characters for the prefix with its parenthesis, 33 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(55) { append("GeneratedJsonAdapter(").append("CheckAccountCreationStatusRequest").append(')') }

  override fun fromJson(reader: JsonReader): CheckAccountCreationStatusRequest {
    var registrationSessionToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName yields the key's index in options, or -1 for keys not listed, whose name and
      // value are both skipped; a repeated token key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 ->
            registrationSessionToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("registrationSessionToken", "registrationSessionToken", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence can only be known once the whole object is read, so the missing-property error is
    // raised here rather than inside the loop.
    return CheckAccountCreationStatusRequest(
        registrationSessionToken = registrationSessionToken ?:
            throw Util.missingProperty("registrationSessionToken", "registrationSessionToken",
                reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CheckAccountCreationStatusRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("registrationSessionToken")
    stringAdapter.toJson(writer, value.registrationSessionToken)
    writer.endObject()
  }
}
