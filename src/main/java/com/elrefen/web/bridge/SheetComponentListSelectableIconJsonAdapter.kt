/*
 * Converts a SheetComponentListSelectableIcon to and from JSON, keeping the class's LARGE default
 * for size when the key is absent. fromJson records in a bit mask whether size was seen. It then
 * calls the normal constructor, or, if size is missing, calls the defaults constructor through
 * reflection. That constructor is looked up once and cached in constructorRef.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SheetComponentListSelectableIconJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SheetComponentListSelectableIcon>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "urlDark", "size")

  private val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

  private val urlDarkAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "urlDark")

  private val sizeAdapter: JsonAdapter<SheetComponentListIconSize?> =
      moshi.adapter(SheetComponentListIconSize::class.java, emptySet(), "size")

  /**
   * Volatile so that a constructor stored by one thread is seen by others; two threads may both
   * look it up on first use, which only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SheetComponentListSelectableIcon>? = null

  override fun fromJson(reader: JsonReader): SheetComponentListSelectableIcon {
    var result0: SheetComponentListSelectableIcon?
    var constructorRef = this.constructorRef
    var url: String? = null
    var urlDark: String? = null
    var size: SheetComponentListIconSize? = null
    // Starts as -1 with every bit set; a set bit means the parameter at that position should take
    // its default.
    var mask = 0x0000000000000000.inv()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)

        1 -> urlDark = urlDarkAdapter.fromJson(reader)

        2 -> {
          size = sizeAdapter.fromJson(reader)
          // Clears bit 2 (value 4), the position of size, to mark size as given even when its JSON
          // value is null.
          mask = mask and 0xfffffffb.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"url":"a","size":null} the mask is 0xfffffffb, so size is passed as null; for
    // {"url":"a"} the mask stays -1, and the defaults path gives LARGE.
    result0 = if (mask == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      SheetComponentListSelectableIcon(
          url = url ?: throw Util.missingProperty("url", "url", reader),
          urlDark = urlDark,
          size = size
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<SheetComponentListSelectableIcon>? = constructorRef
      if (localConstructor == null) {
        localConstructor = SheetComponentListSelectableIcon::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, SheetComponentListIconSize::class.java,
            Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // The arguments are url, urlDark, size, the mask that tells which defaults to apply, and
      // null for the marker parameter.
      localConstructor.newInstance(
          url ?: throw Util.missingProperty("url", "url", reader),
          urlDark,
          size, mask,
          null
      )
    }
    return result0
  }

  override fun toJson(writer: JsonWriter, value: SheetComponentListSelectableIcon?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    urlAdapter.toJson(writer, value.url)
    writer.name("urlDark")
    urlDarkAdapter.toJson(writer, value.urlDark)
    writer.name("size")
    sizeAdapter.toJson(writer, value.size)
    writer.endObject()
  }

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("SheetComponentListSelectableIcon").append(')') }
}
