/*
 * Converts AssistantErrorBase to and from a JSON object with the keys type and message. fromJson
 * reads keys in any order, skips unknown ones, and records in mask1 whether message appeared. If
 * it did, the primary constructor runs directly; otherwise a reflective call to the synthetic
 * defaults constructor lets message take its declared default. The looked-up constructor is cached
 * in constructorRef for later calls. toJson writes type, then message.
 */
package com.elrefen.assistant.data.model.exceptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.elrefen.assistant.data.model.exceptions.AssistantErrorBase.AssistantExceptionType
import java.lang.reflect.Constructor

class AssistantErrorBaseJsonAdapter(moshi: Moshi) : JsonAdapter<AssistantErrorBase>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "message")

  private val typeAdapter: JsonAdapter<AssistantExceptionType> = moshi.adapter(AssistantExceptionType::class.java,
      emptySet(), "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  @Volatile
  private var constructorRef: Constructor<AssistantErrorBase>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("AssistantErrorBase").append(')')
    }

  override fun fromJson(reader: JsonReader): AssistantErrorBase {
    var type: AssistantExceptionType? = null
    var message: String? = null
    // Every bit set means every parameter still uses its default; reading message clears bit 1,
    // giving 0xfffffffd.
    var mask1: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null type throws here, while an absent type throws later, when the object
          // is built.
          type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"type":"NoNetwork"} leaves mask1 at -1 and takes the reflective branch;
    // {"type":"NoNetwork","message":null} gives 0xfffffffd and calls the constructor directly.
    return if (mask1 == 0xfffffffd.toInt()) {
      AssistantErrorBase(
          type = type ?: throw Util.missingProperty("type", "type", reader),
          message = message
      )
    } else {
      val localConstructor: Constructor<AssistantErrorBase>? = this.constructorRef
          ?: AssistantErrorBase::class.java.getDeclaredConstructor(AssistantExceptionType::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask1 tells the defaults constructor which arguments to replace, and the trailing null
      // fills the DEFAULT_CONSTRUCTOR_MARKER slot.
      localConstructor!!.newInstance(
          type ?: throw Util.missingProperty("type", "type", reader),
          message,
          mask1,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AssistantErrorBase?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()

    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
