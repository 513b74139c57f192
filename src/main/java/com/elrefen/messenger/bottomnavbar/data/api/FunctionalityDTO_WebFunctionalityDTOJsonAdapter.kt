/*
 * Converts WebFunctionalityDTO to and from a JSON object with six keys. fromJson reads each known
 * key into a local variable and records in mask0 which optional keys appeared. After the object
 * closes it calls the plain constructor if all five optional keys were seen. Otherwise it calls a
 * reflected constructor that takes the same values plus mask0 and fills in the declared defaults
 * for the absent ones; that constructor is looked up once and cached in webConstructor. toJson
 * writes all six keys in a fixed order.
 */
package com.elrefen.messenger.bottomnavbar.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FunctionalityDTO_WebFunctionalityDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FunctionalityDTO.WebFunctionalityDTO>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("url", "refreshUrl", "externalRenewSessionUrl", "preload",
      "openStayModesOnNewWindow", "shouldShowSplashDuringTabPreload")

  private val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

  private val refreshUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "refreshUrl")

  /**
   * Uses the boxed Boolean type so a JSON null reads as null; this single adapter serves all three
   * flags, as refreshUrlAdapter serves both optional URLs.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "preload")

  /**
   * Volatile so a constructor cached by one thread is visible to others.
   */
  @Volatile
  private var webConstructor: Constructor<FunctionalityDTO.WebFunctionalityDTO>? = null

  override fun toString(): String = "GeneratedJsonAdapter(FunctionalityDTO.WebFunctionalityDTO)"

  @Suppress("UnnecessaryParentheses")
  override fun fromJson(reader: JsonReader): FunctionalityDTO.WebFunctionalityDTO {
    var url: String? = null
    var refreshUrl: String? = null
    var externalRenewSessionUrl: String? = null
    var preload: Boolean? = null
    var openStayModesOnNewWindow: Boolean? = null
    var shouldShowSplashDuringTabPreload: Boolean? = null
    // Starts with every bit set; bits 1 to 5 stand for the five optional keys in options order and
    // are cleared when that key is read. Bit 0 is left set because url has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        1 -> {
          refreshUrl = refreshUrlAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          externalRenewSessionUrl = refreshUrlAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          // A present null still clears bit 3, so preload ends up null instead of the default
          // true.
          preload = booleanAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          openStayModesOnNewWindow = booleanAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          shouldShowSplashDuringTabPreload = booleanAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -63 has only bits 1 to 5 cleared. Example: JSON with just url and preload leaves mask0 = -1
    // and not 8 = -9, so the else branch runs, refreshUrl and externalRenewSessionUrl get null,
    // and the other two flags get false.
    if (mask0 == (-63)) {
      return FunctionalityDTO.WebFunctionalityDTO(
        url = url ?: throw Util.missingProperty("url", "url", reader),
        refreshUrl = refreshUrl,
        externalRenewSessionUrl = externalRenewSessionUrl,
        preload = preload,
        openStayModesOnNewWindow = openStayModesOnNewWindow,
        shouldShowSplashDuringTabPreload = shouldShowSplashDuringTabPreload
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FunctionalityDTO.WebFunctionalityDTO> = this.webConstructor
          ?: FunctionalityDTO.WebFunctionalityDTO::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.webConstructor = it }
      return localConstructor.newInstance(
          url ?: throw Util.missingProperty("url", "url", reader),
          refreshUrl,
          externalRenewSessionUrl,
          preload,
          openStayModesOnNewWindow,
          shouldShowSplashDuringTabPreload,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value: FunctionalityDTO.WebFunctionalityDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("url")
    urlAdapter.toJson(writer, value.url)
    writer.name("refreshUrl")
    refreshUrlAdapter.toJson(writer, value.refreshUrl)
    writer.name("externalRenewSessionUrl")
    refreshUrlAdapter.toJson(writer, value.externalRenewSessionUrl)
    writer.name("preload")
    booleanAdapter.toJson(writer, value.preload)
    writer.name("openStayModesOnNewWindow")
    booleanAdapter.toJson(writer, value.openStayModesOnNewWindow)
    writer.name("shouldShowSplashDuringTabPreload")
    booleanAdapter.toJson(writer, value.shouldShowSplashDuringTabPreload)
    writer.endObject()
  }
}
