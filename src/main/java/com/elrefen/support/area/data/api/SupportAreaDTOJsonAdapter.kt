/*
 * Converts SupportAreaDTO to and from a JSON object with a "sections" list. Because sections has a
 * Kotlin default, reading tracks in a bit mask whether the key was seen. If it was, the primary
 * constructor is called. If not, the synthetic constructor that applies defaults is found by
 * reflection, cached and told to use the default. Writing always emits the sections key.
 */
package com.elrefen.support.area.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SupportAreaDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SupportAreaDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sections")

  private val sectionsAdapter: JsonAdapter<List<SupportAreaModuleDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SupportAreaModuleDTO::class.java),
      emptySet(), "sections")

  @Volatile
  private var constructorRef: Constructor<SupportAreaDTO>? = null

  override fun toString(): String = "GeneratedJsonAdapter(SupportAreaDTO)"

  public override fun fromJson(reader: JsonReader): SupportAreaDTO {
    // All bits set means no defaulted parameter has been supplied yet. Bit 0 stands for sections.
    var mask0 = -1
    var sections: List<SupportAreaModuleDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          sections = sectionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sections",
              "sections", reader)
          // Clearing bit 0 turns -1 into 0xfffffffe (-2), which marks sections as supplied.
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
    return if (mask0 == 0xfffffffe.toInt()) {
      // Every parameter with a default was read, so the primary constructor is called directly.
      @Suppress("UNCHECKED_CAST")
      SupportAreaDTO(sections as List<SupportAreaModuleDTO>)
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?:
          SupportAreaDTO::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // For example, with {} mask0 stays -1 and sections stays null, so bit 0 is set and the
      // constructor fills sections with emptyList().
      val result = localConstructor.newInstance(
          sections,
          mask0,
          null
      )
      result
    }
  }

  public override fun toJson(writer: JsonWriter, value_: SupportAreaDTO?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sections")
    sectionsAdapter.toJson(writer, value_.sections)
    writer.endObject()
  }
}
