/*
 * Converts InternalNavigationDTO to and from a JSON object with an optional feature key. fromJson
 * records in a bitmask whether feature appeared at all. A present key, even with a null value,
 * goes straight to the constructor, while a missing key lets the declared default apply through a
 * reflective defaults constructor cached in constructorRef. toJson always writes the feature key
 * and throws on a null DTO.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InternalNavigationDTOJsonAdapter(moshi: Moshi) : JsonAdapter<InternalNavigationDTO>() {
   private val options: JsonReader.Options = JsonReader.Options.of("feature")

   private val featureAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "feature")

   /**
    * Looked up on first need and reused afterwards; concurrent first calls may each store the same
    * constructor.
    */
   @Volatile
   private var constructorRef: Constructor<InternalNavigationDTO>? = null

   override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("InternalNavigationDTO").append(')')
   }

   override fun fromJson(reader: JsonReader): InternalNavigationDTO {
      var feature: String? = null
      // Bit 0 tracks feature and stays set, asking for the default, unless the key is read.
      var mask: Int = -1
      reader.beginObject()
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
            0 -> {
              feature = featureAdapter.fromJson(reader)
              // -1 and 0x7ffffffe yields 0x7ffffffe, the exact value the check after endObject
              // looks for.
              mask = mask and 0x7ffffffe
            }
         }
      }
      reader.endObject()
      if (mask == 0x7ffffffe) {
        // All parameters with defaults are set, invoke the constructor directly.
        return InternalNavigationDTO(
            feature = feature
        )
      }
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<InternalNavigationDTO> =
          this.constructorRef ?: InternalNavigationDTO::class.java.getDeclaredConstructor(
          String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
              }
      // Called only when feature was absent; mask -1 selects its default, and null fills the
      // marker slot.
      return localConstructor.newInstance(feature, mask, null)
   }

   override fun toJson(writer: JsonWriter, value: InternalNavigationDTO?) {
      if (value == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("feature")
      featureAdapter.toJson(writer, value.feature)
      writer.endObject()
   }
}
