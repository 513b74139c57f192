/*
 * Maps InstallationIdResponseDTO to and from a JSON object holding one installationId string,
 * skipping unknown keys on input. fromJson keeps the value in a nullable local so it can tell the
 * two failures apart: an explicit null is rejected as it is read, and a missing key is rejected
 * after the object closes. A returned DTO therefore always has a non-null id. toJson writes the
 * single key and throws on a null DTO.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InstallationIdResponseDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<InstallationIdResponseDTO>() {
   private val options: JsonReader.Options = JsonReader.Options.of("installationId")

   private val installationIdAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "installationId")

   /**
    * 47 equals the length of the built string: 21 prefix characters, 25 for the class name and one
    * parenthesis.
    */
   override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("InstallationIdResponseDTO").append(')')
   }

   override fun fromJson(reader: JsonReader): InstallationIdResponseDTO {
      var installationId: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
            0 -> {
              // Runs once for each occurrence of the key, so a repeated key is checked each time
              // and the last value wins.
              installationId = installationIdAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("installationId", "installationId", reader)
            }
         }
      }
      reader.endObject()
      return InstallationIdResponseDTO(
          installationId = installationId ?: throw Util.missingProperty("installationId",
              "installationId", reader)
      )
   }

   override fun toJson(writer: JsonWriter, value: InstallationIdResponseDTO?) {
      if (value == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("installationId")
      installationIdAdapter.toJson(writer, value.installationId)
      writer.endObject()
   }
}
