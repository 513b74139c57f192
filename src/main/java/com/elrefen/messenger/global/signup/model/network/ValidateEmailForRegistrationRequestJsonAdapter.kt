/*
 * Serializes ValidateEmailForRegistrationRequest as a JSON object with keys email, password and
 * registrationSessionToken, all read and written through one Moshi String adapter. Parsing accepts
 * keys in any order and ignores unknown ones, but every listed key must be present and non-null.
 * The object is only constructed after endObject. Writing emits the three keys in a fixed order
 * and refuses a null request.
 */
package com.elrefen.messenger.global.signup.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ValidateEmailForRegistrationRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ValidateEmailForRegistrationRequest>() {
  /**
   * Index order matters: selectName returns 0, 1 or 2 by position here, matching the when
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "password",
      "registrationSessionToken")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java, emptySet(), "email")

  /**
   * Capacity 57 equals 21 prefix characters plus 35 for the class name plus the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(57) { append("GeneratedJsonAdapter(").append("ValidateEmailForRegistrationRequest").append(')') }

  override fun fromJson(reader: JsonReader): ValidateEmailForRegistrationRequest {
    var email: String? = null
    var password: String? = null
    var registrationSessionToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A JSON null throws at once via unexpectedNull; a duplicate key silently replaces the
      // earlier value.
      when (reader.selectName(options)) {
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        2 -> registrationSessionToken = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("registrationSessionToken", "registrationSessionToken",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object lacking password, for example {"email":"a","registrationSessionToken":"t"}, fails
    // here with a missing-property error for password.
    return ValidateEmailForRegistrationRequest(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader),
        registrationSessionToken = registrationSessionToken ?:
            throw Util.missingProperty("registrationSessionToken", "registrationSessionToken",
                reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ValidateEmailForRegistrationRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("password")
    stringAdapter.toJson(writer, value.password)
    writer.name("registrationSessionToken")
    stringAdapter.toJson(writer, value.registrationSessionToken)
    writer.endObject()
  }
}
