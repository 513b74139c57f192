/*
 * Reads and writes ImeiInfoResponseDTO as a JSON object with a single imei key, handing the string
 * value to a Moshi-supplied String adapter. fromJson skips unknown keys and leaves imei null when
 * the key is missing or null, so its absence never fails parsing. toJson throws on a null DTO.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ImeiInfoResponseDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ImeiInfoResponseDTO>() {
   private val options: JsonReader.Options = JsonReader.Options.of("imei")

   private val imeiAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "imei")

   /**
    * The capacity of 41 is the exact length of the result: 21 characters of prefix, 19 of class
    * name and the closing parenthesis.
    */
   override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ImeiInfoResponseDTO").append(')')
   }

   override fun fromJson(reader: JsonReader): ImeiInfoResponseDTO {
      var imei: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
            0 -> imei = imeiAdapter.fromJson(reader)
         }
      }
      reader.endObject()
      return ImeiInfoResponseDTO(
          imei = imei
      )
   }

   override fun toJson(writer: JsonWriter, value: ImeiInfoResponseDTO?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("imei")
      imeiAdapter.toJson(writer, value.imei)
      writer.endObject()
   }
}
