package com.elrefen.web.bridge

import com.elrefen.json.SerializeNulls
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi adapter for ProfileImageResponseDTO, mapped to the single key "image", which its SerializeNulls
 * qualifier writes even when the image is null.
 */
class ProfileImageResponseDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileImageResponseDTO>() {
   private val options: JsonReader.Options = JsonReader.Options.of("image")

   @field:SerializeNulls
   private val nullableStringAtSerializeNullsAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      Types.getFieldJsonQualifierAnnotations(javaClass, "nullableStringAtSerializeNullsAdapter"), "image")

   override fun toString(): String = "GeneratedJsonAdapter(ProfileImageResponseDTO)"

   override fun fromJson(reader: JsonReader): ProfileImageResponseDTO {
      var image: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
            0 -> image = nullableStringAtSerializeNullsAdapter.fromJson(reader)
         }
      }
      reader.endObject()
      return ProfileImageResponseDTO(image = image)
   }

   override fun toJson(writer: JsonWriter, value: ProfileImageResponseDTO?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("image")
      nullableStringAtSerializeNullsAdapter.toJson(writer, value.image)
      writer.endObject()
   }
}
