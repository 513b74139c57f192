/*
 * Reads and writes ValidateEmailForRegistrationResponse as a JSON object with a single boolean
 * key, isValid. When the key is present, fromJson calls the constructor directly. When it is
 * absent, fromJson calls the Kotlin defaults constructor through cached reflection so the declared
 * false default applies. A JSON null for isValid is rejected rather than defaulted.
 */
package com.elrefen.messenger.global.signup.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ValidateEmailForRegistrationResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ValidateEmailForRegistrationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isValid")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
      Boolean::class.java, emptySet(), "isValid")

  /**
   * Cached after the first reflective lookup; volatile so other threads see it once stored.
   */
  @Volatile
  private var constructorRef: Constructor<ValidateEmailForRegistrationResponse>? = null

  override fun toString(): String = buildString(58) { append("GeneratedJsonAdapter(").append("ValidateEmailForRegistrationResponse").append(')') }

  override fun fromJson(reader: JsonReader): ValidateEmailForRegistrationResponse {
    // The initial false is only a placeholder: when the key is missing, mask bit 0 stays set and
    // the defaults constructor ignores this value in favour of the declared default.
    var isValid: Boolean? = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Unlike checkLater in CreateAccountResponseJsonAdapter, an explicit null here throws
          // instead of clearing the mask bit.
          isValid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isValid",
              "isValid", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {"isValid":true} clears bit 0, giving 0xfffffffe and a direct call; the cast holds because
    // this branch only follows a non-null read. {} keeps mask -1 and goes the reflective way.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ValidateEmailForRegistrationResponse(
          isValid = isValid as Boolean
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ValidateEmailForRegistrationResponse> =
          this.constructorRef ?:
          ValidateEmailForRegistrationResponse::class.java.getDeclaredConstructor(Boolean::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
          isValid,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ValidateEmailForRegistrationResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isValid")
    booleanAdapter.toJson(writer, value.isValid)
    writer.endObject()
  }
}
