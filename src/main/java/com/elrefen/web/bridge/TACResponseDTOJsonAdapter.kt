/*
 * Reads and writes TACResponseDTO as a JSON object whose one known key is "tac". The string goes
 * through a Moshi adapter that carries the SerializeNulls qualifier.
 */
package com.elrefen.web.bridge

import com.elrefen.json.SerializeNulls
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi adapter for TACResponseDTO, mapped to the single key "tac", which its SerializeNulls
 * qualifier writes even when the code is null.
 */
class TACResponseDTOJsonAdapter(moshi: Moshi) : JsonAdapter<TACResponseDTO>() {
   private val options: JsonReader.Options = JsonReader.Options.of("tac")

   /**
    * getFieldJsonQualifierAnnotations finds this annotation by the field's name, so renaming the
    * field means changing that string too.
    */
   @field:SerializeNulls
   private val nullableStringAtSerializeNullsAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      Types.getFieldJsonQualifierAnnotations(javaClass, "nullableStringAtSerializeNullsAdapter"), "tac")

   override fun toString(): String = "GeneratedJsonAdapter(TACResponseDTO)"

   override fun fromJson(reader: JsonReader): TACResponseDTO {
      var tac: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
         // selectName gives 0 for "tac" and -1 for any other name, whose value is skipped; a
         // repeated "tac" keeps the last value.
         when (reader.selectName(options)) {
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
            0 -> tac = nullableStringAtSerializeNullsAdapter.fromJson(reader)
         }
      }
      reader.endObject()
      return TACResponseDTO(tac = tac)
   }

   override fun toJson(writer: JsonWriter, value: TACResponseDTO?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("tac")
      nullableStringAtSerializeNullsAdapter.toJson(writer, value.tac)
      writer.endObject()
   }
}
