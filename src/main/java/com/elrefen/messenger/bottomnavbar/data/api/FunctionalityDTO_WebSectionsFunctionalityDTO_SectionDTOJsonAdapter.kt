/*
 * Moshi adapter for a single section object, where "name" and "url" are required strings and
 * "statLabel" is optional. A mask notes whether "statLabel" appeared. If it did, the constructor
 * is called directly. If it did not, the reflected defaults constructor is used so that statLabel
 * gets its declared default. Unknown keys are skipped, and writing emits all three keys.
 */
package com.elrefen.messenger.bottomnavbar.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class FunctionalityDTO_WebSectionsFunctionalityDTO_SectionDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FunctionalityDTO.WebSectionsFunctionalityDTO.SectionDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "url", "statLabel")

  /**
   * This non-null String adapter serves both "name" and "url", since both hold required strings.
   */
  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val statLabelAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "statLabel")

  @Volatile
  private var constructorRef: Constructor<FunctionalityDTO.WebSectionsFunctionalityDTO.SectionDTO>?
      = null

  override fun fromJson(reader: JsonReader): FunctionalityDTO.WebSectionsFunctionalityDTO.SectionDTO {
    reader.beginObject()
    // Only bit value 4, for statLabel, is ever cleared.
    var mask0 = -1
    var name: String? = null
    var url: String? = null
    var statLabel: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        // An explicit null url throws here. An absent url throws later, as a missing property.
        1 -> url = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        2 -> {
            statLabel = statLabelAdapter.fromJson(reader)
            mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bit 4 cleared is -5, which means "statLabel" was present, even if its value was
    // null.
    return if (mask0 == -5) {
      FunctionalityDTO.WebSectionsFunctionalityDTO.SectionDTO(
          name = name ?: throw Util.missingProperty("name", "name",
              reader),
          url = url ?: throw Util.missingProperty("url", "url", reader),
          statLabel = statLabel
      )
    } else {
        // The reflected constructor takes the three strings, the Int mask and the marker type. It
        // is cached in constructorRef after the first lookup.
        @Suppress("UNCHECKED_CAST")
        val localConstructor = constructorRef ?: Util.DEFAULT_CONSTRUCTOR_MARKER.let {
          FunctionalityDTO.WebSectionsFunctionalityDTO.SectionDTO::class.java.getDeclaredConstructor(
              String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
              it).also { constructorRef = it }
        }
        // With "statLabel" absent, mask0 is still -1, and the bit for statLabel tells the
        // constructor to use its default.
        localConstructor.newInstance(name ?: throw
        Util.missingProperty("name", "name", reader), url ?: throw
        Util.missingProperty("url", "url", reader), statLabel, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter,
      sectionValue: FunctionalityDTO.WebSectionsFunctionalityDTO.SectionDTO?) {
    if (sectionValue == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, sectionValue.name)
    writer.name("url")
    nameAdapter.toJson(writer, sectionValue.url)
    writer.name("statLabel")
    statLabelAdapter.toJson(writer, sectionValue.statLabel)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(FunctionalityDTO.WebSectionsFunctionalityDTO.SectionDTO)"
}
