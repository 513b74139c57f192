/*
 * Parses and writes GetTabsResponseDTO, with tabs as a list of TabDTO and tabsSsoUrls as a
 * nullable list of strings, both through list adapters built from parameterized types. fromJson
 * tracks present keys in mask0 and uses the plain constructor only when both keys appeared.
 * Otherwise a reflected constructor, cached in constructor, applies the defaults.
 */
package com.elrefen.messenger.bottomnavbar.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetTabsResponseDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetTabsResponseDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tabs", "tabsSsoUrls")

  private val tabsAdapter: JsonAdapter<List<TabDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TabDTO::class.java), emptySet(), "tabs")

  private val tabsSsoUrlsAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "tabsSsoUrls")

  @Volatile
  private var constructor: Constructor<GetTabsResponseDTO>? = null

  override fun toString(): String = "GeneratedJsonAdapter(GetTabsResponseDTO)"

  @Suppress("UnnecessaryParentheses")
  override fun fromJson(reader: JsonReader): GetTabsResponseDTO {
    var tabs: List<TabDTO>? = null
    var tabsSsoUrls: List<String>? = null
    // Bit 0 marks tabs and bit 1 marks tabsSsoUrls; each is cleared once its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null tabs throws, but an absent tabs key is allowed and later becomes the
          // empty-list default.
          tabs = tabsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tabs", "tabs", reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          tabsSsoUrls = tabsSsoUrlsAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 means bits 0 and 1 are cleared, so tabs was read and is non-null, which makes the !!
    // below hold. Example: {"tabsSsoUrls":["a"]} gives -1 and not 2 = -3, so the else branch
    // passes tabs as null with bit 0 set and gets emptyList().
    if (mask0 == (-4)) {
      return GetTabsResponseDTO(
        tabs = tabs!!,
        tabsSsoUrls = tabsSsoUrls
      )
    } else {
      val localConstructor: Constructor<GetTabsResponseDTO> = this.constructor ?:
          GetTabsResponseDTO::class.java.getDeclaredConstructor(List::class.java,
              List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructor = it }
      return localConstructor.newInstance(
          tabs,
          tabsSsoUrls,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value: GetTabsResponseDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("tabs")
    tabsAdapter.toJson(writer, value.tabs)
    writer.name("tabsSsoUrls")
    tabsSsoUrlsAdapter.toJson(writer, value.tabsSsoUrls)
    writer.endObject()
  }
}
