/*
 * Moshi adapter for WebSectionsFunctionalityDTO, where "sections" is required and the other two
 * keys are optional. While reading, a bit mask records which optional keys appeared. If both
 * appeared, the constructor is called directly. Otherwise Kotlin's synthetic defaults constructor
 * is found by reflection, so that absent parameters take their declared defaults. Writing always
 * emits all three keys.
 */
package com.elrefen.messenger.bottomnavbar.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class FunctionalityDTO_WebSectionsFunctionalityDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FunctionalityDTO.WebSectionsFunctionalityDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sections",
      "externalRenewSessionUrl", "shouldShowSplashDuringTabPreload")

  private val sectionsAdapter: JsonAdapter<List<FunctionalityDTO.WebSectionsFunctionalityDTO.SectionDTO>>
            = moshi.adapter(Types.newParameterizedType(List::class.java,
      FunctionalityDTO.WebSectionsFunctionalityDTO.SectionDTO::class.java), emptySet(), "sections")

  private val externalRenewSessionUrlAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "externalRenewSessionUrl")

  private val shouldShowSplashAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "shouldShowSplashDuringTabPreload")

  /**
   * Caches the reflected defaults constructor after the first lookup. If two threads race on it,
   * each may look it up, and either stored result is equivalent.
   */
  @Volatile
  private var constructorRef: Constructor<FunctionalityDTO.WebSectionsFunctionalityDTO>? = null

  override fun fromJson(reader: JsonReader): FunctionalityDTO.WebSectionsFunctionalityDTO {
    reader.beginObject()
    // All bits start set. Bit value 2 is cleared when externalRenewSessionUrl is read and bit
    // value 4 when shouldShowSplashDuringTabPreload is read. Bit 0 is never cleared.
    var mask0 = -1
    var sections: List<FunctionalityDTO.WebSectionsFunctionalityDTO.SectionDTO>? = null
    var externalRenewSessionUrl: String? = null
    var shouldShowSplashDuringTabPreload: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sections = sectionsAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("sections", "sections", reader)
        1 -> {
          externalRenewSessionUrl = externalRenewSessionUrlAdapter.fromJson(reader)
          // An explicit JSON null still clears the bit, so null is passed on rather than the
          // default.
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          shouldShowSplashDuringTabPreload = shouldShowSplashAdapter.fromJson(reader)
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
    // -1 with bits 2 and 4 cleared is -7, so this branch runs only when both optional keys were
    // present.
    return if (mask0 == -7) {
      FunctionalityDTO.WebSectionsFunctionalityDTO(
          sections = sections ?: throw Util.missingProperty("sections", "sections", reader),
          externalRenewSessionUrl = externalRenewSessionUrl,
          shouldShowSplashDuringTabPreload = shouldShowSplashDuringTabPreload
      )
    } else {
        @Suppress("UNCHECKED_CAST")
        val localConstructor = constructorRef ?: Util.DEFAULT_CONSTRUCTOR_MARKER.let {
          // The parameter list is the three fields, then the Int mask, then the marker type that
          // distinguishes the synthetic constructor. For example, if only
          // "externalRenewSessionUrl" was sent, mask0 is -3, and bit value 4 stays set so the
          // splash flag takes its default.
          FunctionalityDTO.WebSectionsFunctionalityDTO::class.java.getDeclaredConstructor(
              List::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
              it).also { constructorRef = it }
        }
        // The mask is passed as-is and the marker argument is null. A missing "sections" still
        // throws before construction.
        localConstructor.newInstance(sections ?: throw Util.missingProperty("sections", "sections",
            reader), externalRenewSessionUrl, shouldShowSplashDuringTabPreload, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: FunctionalityDTO.WebSectionsFunctionalityDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sections")
    sectionsAdapter.toJson(writer, value_.sections)
    writer.name("externalRenewSessionUrl")
    externalRenewSessionUrlAdapter.toJson(writer, value_.externalRenewSessionUrl)
    writer.name("shouldShowSplashDuringTabPreload")
    shouldShowSplashAdapter.toJson(writer, value_.shouldShowSplashDuringTabPreload)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(FunctionalityDTO.WebSectionsFunctionalityDTO)"
}
