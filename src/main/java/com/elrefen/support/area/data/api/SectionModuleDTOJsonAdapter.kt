/*
 * Converts SectionModuleDTO to and from a JSON object with the keys "title" and "modules". Reading
 * accepts both keys in any order, skips all others and builds the DTO after the object ends. The
 * module list goes through the adapter Moshi supplies for List<SupportAreaModuleDTO>. Writing
 * emits title, then modules. The type value is neither read nor written here.
 */
package com.elrefen.support.area.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SectionModuleDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SectionModuleDTO>() {
  /**
   * Index 0 is "title" and 1 is "modules". A -1 from selectName means an unlisted key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "modules")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val modulesAdapter: JsonAdapter<List<SupportAreaModuleDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SupportAreaModuleDTO::class.java),
      emptySet(), "modules")

  override fun toString(): String = "GeneratedJsonAdapter(SectionModuleDTO)"

  public override fun fromJson(reader: JsonReader): SectionModuleDTO {
    var title: String? = null
    var modules: List<SupportAreaModuleDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check here, so an explicit null and an absent title both leave title
        // null, which the constructor accepts.
        0 -> title = stringAdapter.fromJson(reader)
        1 -> modules = modulesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("modules", "modules", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"title":"Help","modules":[]} gives SectionModuleDTO("Help", []), while
    // {"title":"Help"} throws because modules was never set.
    return SectionModuleDTO(title, modules ?: throw Util.missingProperty("modules", "modules",
        reader))
  }

  public override fun toJson(writer: JsonWriter, value_: SectionModuleDTO?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("modules")
    modulesAdapter.toJson(writer, value_.modules)
    writer.endObject()
  }
}
