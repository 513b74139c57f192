/*
 * Converts PostSurveyStateDTO to and from JSON. When reading, it tracks whether "state" appeared.
 * If it did, it calls the primary constructor; if not, it calls the Kotlin default-argument
 * constructor through reflection, so the declared default is applied.
 */
package com.elrefen.support.postsurvey.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PostSurveyStateDTOJsonAdapter(moshi: Moshi) : JsonAdapter<PostSurveyStateDTO>() {
  /**
   * The reflective constructor lookup is cached across calls, and marked volatile so other threads
   * see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<PostSurveyStateDTO>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("state")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      kotlin.collections.emptySet(), "state")

  override fun fromJson(reader: JsonReader): PostSurveyStateDTO {
    var state: String? = null
    // Bit 0 is cleared once "state" has been read; a set bit means the default value is used
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          state = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("state", "state", reader)
          // Clears bit 0: -1 (all bits set) becomes 0xfffffffe.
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
    // Example: with {"state":"x"} the mask is 0xfffffffe, so the primary constructor gets "x".
    // With {} the mask stays -1, and the else branch runs.
    if (mask0 == 0xfffffffe.toInt()) {
      return PostSurveyStateDTO(
          state = state as String
      )
    } else {
      // The constructor taking (String, int mask, marker) is looked up on first need and then
      // reused.
      val localConstructor: Constructor<PostSurveyStateDTO> = this.constructorRef
          ?: PostSurveyStateDTO::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // A set bit 0 in the mask makes the constructor ignore the passed null state and use the
      // default.
      return localConstructor.newInstance(
          state,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PostSurveyStateDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PostSurveyStateDTO)"
}
