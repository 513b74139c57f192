/*
 * Maps CreateAccountWithEmailRequest to and from a flat JSON object of six string keys. fromJson
 * fills one nullable local per key while scanning. It builds the request only after endObject,
 * throwing for any key whose value is null or that never appeared. toJson writes the six keys in a
 * fixed order, and one Moshi String adapter serves every field.
 */
package com.elrefen.messenger.global.signup.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CreateAccountWithEmailRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateAccountWithEmailRequest>() {
  /**
   * Positions here are the indexes selectName returns, so the when branches below depend on this
   * order: 0 is email and 5 is registrationSessionToken.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "firstName", "lastName",
      "nickname", "password", "registrationSessionToken")

  /**
   * The email label only names the adapter request; the same adapter reads and writes all six
   * values.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java, emptySet(), "email")

  /**
   * Capacity 51 is 21 prefix characters, 29 for the class name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(51) { append("GeneratedJsonAdapter(").append("CreateAccountWithEmailRequest").append(')') }

  override fun fromJson(reader: JsonReader): CreateAccountWithEmailRequest {
    var email: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var nickname: String? = null
    var password: String? = null
    var registrationSessionToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Errors name the Kotlin property first and the JSON key second, so a null firstName is
      // reported as property name with key firstName. Repeated keys keep the last value, and
      // unlisted keys are skipped whole.
      when (reader.selectName(options)) {
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        1 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "firstName", reader)
        2 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("surname",
            "lastName", reader)
        3 -> nickname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickname",
            "nickname", reader)
        4 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        5 -> registrationSessionToken = stringAdapter.fromJson(reader) ?:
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
    // Checks run in argument order, so when several keys are missing the error reports the first
    // of them, email before firstName and so on.
    return CreateAccountWithEmailRequest(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        name = firstName ?: throw Util.missingProperty("name", "firstName", reader),
        surname = lastName ?: throw Util.missingProperty("surname", "lastName", reader),
        nickname = nickname ?: throw Util.missingProperty("nickname", "nickname", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader),
        registrationSessionToken = registrationSessionToken ?:
            throw Util.missingProperty("registrationSessionToken", "registrationSessionToken",
                reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CreateAccountWithEmailRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, whatever order they were read in.
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("firstName")
    stringAdapter.toJson(writer, value.name)
    writer.name("lastName")
    stringAdapter.toJson(writer, value.surname)
    writer.name("nickname")
    stringAdapter.toJson(writer, value.nickname)
    writer.name("password")
    stringAdapter.toJson(writer, value.password)
    writer.name("registrationSessionToken")
    stringAdapter.toJson(writer, value.registrationSessionToken)
    writer.endObject()
  }
}
