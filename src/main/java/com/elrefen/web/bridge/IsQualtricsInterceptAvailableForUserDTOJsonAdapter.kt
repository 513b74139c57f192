/*
 * Reads and writes the DTO as a JSON object carrying one required interceptId string, and skips
 * unknown keys. An explicit null interceptId fails at once through unexpectedNull. An object
 * without the key fails after endObject through missingProperty, so a returned DTO always has a
 * non-null id. toJson emits the single key and throws on a null DTO.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IsQualtricsInterceptAvailableForUserDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<IsQualtricsInterceptAvailableForUserDTO>() {
   private val options: JsonReader.Options = JsonReader.Options.of("interceptId")

   private val interceptIdAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "interceptId")

   /**
    * 61 is the exact length of the built string: 21 characters of prefix, 39 of class name and the
    * closing parenthesis.
    */
   override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("IsQualtricsInterceptAvailableForUserDTO").append(')')
   }

   override fun fromJson(reader: JsonReader): IsQualtricsInterceptAvailableForUserDTO {
      var interceptId: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
            0 -> {
              // Runs once for each occurrence of the key, so a repeated key is validated each time
              // and the last value is kept.
              interceptId = interceptIdAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("interceptId", "interceptId", reader)
            }
         }
      }
      reader.endObject()
      return IsQualtricsInterceptAvailableForUserDTO(
          interceptId = interceptId ?: throw Util.missingProperty("interceptId", "interceptId",
              reader)
      )
   }

   override fun toJson(writer: JsonWriter, value: IsQualtricsInterceptAvailableForUserDTO?) {
      if (value == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("interceptId")
      interceptIdAdapter.toJson(writer, value.interceptId)
      writer.endObject()
   }
}
