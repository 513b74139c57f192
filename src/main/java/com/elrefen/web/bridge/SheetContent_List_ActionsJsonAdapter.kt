/*
 * Converts a SheetContent.List.Actions object to and from a JSON object with the keys id,
 * autoSubmit and items, using a Moshi adapter for each field type. fromJson accepts the keys in
 * any order and skips unknown ones. It rejects an explicit null in any field and fails if id or
 * items is absent. A bitmask records whether autoSubmit appeared, and that mask chooses between
 * the primary constructor and a reflective call to the Kotlin defaults constructor, whose lookup
 * is cached.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SheetContent_List_ActionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SheetContent.List.Actions>() {
  /**
   * The key order fixes what selectName returns: 0 for id, 1 for autoSubmit and 2 for items.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "autoSubmit", "items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "autoSubmit")

  private val itemsAdapter: JsonAdapter<List<SheetComponentListActionsRow>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SheetComponentListActionsRow::class.java), emptySet(), "items")

  /**
   * Volatile so that a constructor found on one thread is visible to others; concurrent first
   * calls may each look it up and store it.
   */
  @Volatile
  private var constructorCache: Constructor<SheetContent.List.Actions>? = null

  override fun toString(): String = "GeneratedJsonAdapter(SheetContent.List.Actions)"

  override fun fromJson(reader: JsonReader): SheetContent.List.Actions {
    var id: String? = null
    var autoSubmit: Boolean? = false
    var items: List<SheetComponentListActionsRow>? = null
    // All bits start set, and clearing bit 1 (0xfffffffd) marks autoSubmit as read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
            autoSubmit = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("autoSubmit",
                "autoSubmit", reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items",
                reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"id":"a","autoSubmit":true,"items":[]}, mask0 ends at 0xfffffffd and the primary
    // constructor runs; without autoSubmit, mask0 stays -1 and the else branch runs.
    if (mask0 == 0xfffffffd.toInt()) {
      return SheetContent.List.Actions(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          autoSubmit = autoSubmit as Boolean,
          items = items ?: throw Util.missingProperty("items", "items", reader)
      )
    } else {
      // Because bit 1 is still set in mask0, the defaults constructor uses the class's own default
      // for autoSubmit and ignores the false passed below.
      @Suppress("UNCHECKED_CAST")
      val constructorLocal = this.constructorCache
          ?: SheetContent.List.Actions::class.java.getDeclaredConstructor(
              String::class.java, Boolean::class.javaPrimitiveType, 
              List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorCache = it
      }

      return constructorLocal.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader), autoSubmit,
              items ?: throw Util.missingProperty("items", "items", reader),
          mask0,
          null // DefaultConstructorMarker
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SheetContent.List.Actions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("autoSubmit")
    booleanAdapter.toJson(writer, value_.autoSubmit)
    writer.name("items")
    itemsAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
