/*
 * Reads and writes CreateAccountResponse as a JSON object with one optional integer key,
 * checkLater. Reading tracks in a bit mask whether the key appeared. When it did, the object is
 * built directly; otherwise the Kotlin defaults constructor is found once by reflection, cached,
 * and called so the declared default applies.
 */
package com.elrefen.messenger.global.signup.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CreateAccountResponseJsonAdapter(moshi: Moshi) : 
    JsonAdapter<CreateAccountResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("checkLater")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
      Int::class.javaObjectType, emptySet(), "checkLater")

  /**
   * Volatile so a constructor cached by one thread is seen by others; simultaneous first uses may
   * each look it up and store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<CreateAccountResponse>? =
      null

  override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(").append("CreateAccountResponse").append(')') }

  override fun fromJson(reader: JsonReader): CreateAccountResponse {
    var checkLater: Int? = null
    // Bit 0 set means checkLater still takes its default; starting from -1 sets every bit, and
    // reading the key clears bit 0 even when its value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          checkLater = integerAdapter.fromJson(reader)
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
    // Example: {"checkLater":2} leaves mask0 at 0xfffffffe and takes this branch; {} leaves it at
    // -1, so the reflective constructor receives mask -1 and fills in the default.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CreateAccountResponse(
          checkLater = checkLater
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CreateAccountResponse> =
          this.constructorRef ?:
          CreateAccountResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      return localConstructor.newInstance(
          checkLater,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: CreateAccountResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("checkLater")
    integerAdapter.toJson(writer, value.checkLater)
    writer.endObject()
  }
}
