/*
 * Reads and writes SheetContent.List.Informative as a JSON object with id, autoSubmit and items,
 * where items is a list of SheetComponentListInformativeRow. Keys may come in any order and
 * unknown keys are skipped. A null value fails at once, and a missing id or items fails after the
 * object closes. Whether autoSubmit was present, recorded in mask0, decides if the object is built
 * directly or through the cached reflective defaults constructor.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SheetContent_List_InformativeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SheetContent.List.Informative>() {
  /**
   * selectName returns indexes in this order: id 0, autoSubmit 1, items 2, and -1 for anything
   * else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "autoSubmit", "items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "autoSubmit")

  private val itemsAdapter: JsonAdapter<List<SheetComponentListInformativeRow>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SheetComponentListInformativeRow::class.java), emptySet(), "items")

  /**
   * The constructor is looked up on the first object that lacks autoSubmit, then reused; volatile
   * makes the stored value visible across threads.
   */
  @Volatile
  private var constructorCache: Constructor<SheetContent.List.Informative>? = null

  override fun toString(): String = "GeneratedJsonAdapter(SheetContent.List.Informative)"

  override fun fromJson(reader: JsonReader): SheetContent.List.Informative {
    var id: String? = null
    var autoSubmit: Boolean? = false
    var items: List<SheetComponentListInformativeRow>? = null
    // Bit 1 stands for autoSubmit: it stays set when the key is absent and is cleared once the key
    // is read.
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
          // skipValue discards a whole nested value, so unknown arrays or objects do not disturb
          // the reader's position.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equality with 0xfffffffd holds only when autoSubmit was read; the bits for id and items are
    // never cleared, so they do not affect the test.
    if (mask0 == 0xfffffffd.toInt()) {
      return SheetContent.List.Informative(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          autoSubmit = autoSubmit as Boolean,
          items = items ?: throw Util.missingProperty("items", "items", reader)
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val constructorLocal = this.constructorCache
          ?: SheetContent.List.Informative::class.java.getDeclaredConstructor(
              String::class.java, Boolean::class.javaPrimitiveType, 
              List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorCache = it
      }

      // With mask0 = -1 (autoSubmit absent), the constructor substitutes the declared default for
      // autoSubmit in place of the false local.
      return constructorLocal.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader), autoSubmit,
              items ?: throw Util.missingProperty("items", "items", reader),
          mask0,
          null // DefaultConstructorMarker
      )
    }
  }

  /**
   * A null value is refused here rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: SheetContent.List.Informative?) {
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
