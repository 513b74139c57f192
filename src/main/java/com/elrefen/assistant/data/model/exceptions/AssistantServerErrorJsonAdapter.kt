/*
 * Reads and writes AssistantServerError as a JSON object with the single key requestType. fromJson
 * clears bit 0 of mask1 when requestType is read. With the key present, it calls the primary
 * constructor, and errorMessage takes its default. Without the key, it calls the cached synthetic
 * defaults constructor, so both parameters take their declared defaults. toJson writes requestType
 * only, so any custom text is lost on a round trip.
 */
package com.elrefen.assistant.data.model.exceptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.elrefen.assistant.data.model.exceptions.AssistantServerError.RequestType
import java.lang.reflect.Constructor

class AssistantServerErrorJsonAdapter(moshi: Moshi) : JsonAdapter<AssistantServerError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("requestType")

  private val requestTypeAdapter: JsonAdapter<RequestType> = moshi.adapter(RequestType::class.java,
      emptySet(), "requestType")

  @Volatile
  private var constructorRef: Constructor<AssistantServerError>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AssistantServerError").append(')')
    }

  override fun fromJson(reader: JsonReader): AssistantServerError {
    var requestType: RequestType? = null
    var mask1: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null requestType throws rather than falling back to MESSAGE.
          requestType = requestTypeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("requestType", "requestType", reader)
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"requestType":"OOTS"} turns mask1 into 0xfffffffe and builds an error with OOTS
    // and the text "Server error"; {} keeps -1, so the defaults constructor supplies MESSAGE and
    // the same text.
    return if (mask1 == 0xfffffffe.toInt()) {
      AssistantServerError(
          requestType = requestType as RequestType
      )
    } else {
      val localConstructor: Constructor<AssistantServerError>? = this.constructorRef
          ?: AssistantServerError::class.java.getDeclaredConstructor(RequestType::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // requestType is null here only when the key was absent; both nulls are replaced by defaults
      // because their mask bits stay set.
      localConstructor!!.newInstance(
          requestType,
          null,
          mask1,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AssistantServerError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()

    writer.name("requestType")
    requestTypeAdapter.toJson(writer, value_.requestType)
    writer.endObject()
  }
}
