/*
 * Reads and writes IsQualtricsInterceptAvailableForUserResponseDTO as a JSON object with an
 * isAvailable flag and a surveyUrl string. fromJson walks the object once, storing each known key
 * and skipping the rest, and records in a bit mask whether the optional surveyUrl arrived. After
 * the object closes, that mask picks between the plain constructor and a reflective defaults
 * constructor cached in constructorRef. toJson writes both keys in a fixed order.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IsQualtricsInterceptAvailableForUserResponseDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IsQualtricsInterceptAvailableForUserResponseDTO>() {
  /**
   * Index 0 is isAvailable and index 1 is surveyUrl. selectName returns these indices, or -1 for
   * any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isAvailable", "surveyUrl")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isAvailable")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "surveyUrl")

  @Volatile
  private var constructorRef: Constructor<IsQualtricsInterceptAvailableForUserResponseDTO>? = null

  override fun toString(): String = "GeneratedJsonAdapter(IsQualtricsInterceptAvailableForUserResponseDTO)"

  override fun fromJson(reader: JsonReader): IsQualtricsInterceptAvailableForUserResponseDTO {
    var isAvailable: Boolean? = null
    var surveyUrl: String? = null
    reader.beginObject()
    // All bits start set. Reading surveyUrl clears the bit of value 2, which turns -1 into -3.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // isAvailable is required and non-null. A JSON null fails here, while an absent key
          // fails only after the whole object has been consumed.
          isAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAvailable",
              "isAvailable", reader)
        }
        1 -> {
          surveyUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
      }
    }
    reader.endObject()
    // The optional field was present, so the ordinary constructor can take the values as they are.
    if (mask0 == -3) {
      return IsQualtricsInterceptAvailableForUserResponseDTO(isAvailable ?:
          throw Util.missingProperty("isAvailable", "isAvailable", reader), surveyUrl)
    } else {
      // Missing optional fields are filled in by the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<IsQualtricsInterceptAvailableForUserResponseDTO> =
          this.constructorRef ?: IsQualtricsInterceptAvailableForUserResponseDTO::class.java.getDeclaredConstructor(
              Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
        isAvailable ?: throw Util.missingProperty("isAvailable", "isAvailable", reader),
        surveyUrl,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: IsQualtricsInterceptAvailableForUserResponseDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isAvailable")
    booleanAdapter.toJson(writer, value.isAvailable)
    writer.name("surveyUrl")
    stringAdapter.toJson(writer, value.surveyUrl)
    writer.endObject()
  }
}
