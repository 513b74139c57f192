/*
 * Maps SheetContent.List.SingleSelection to and from JSON with the keys id, autoSubmit,
 * selectedIds and items. fromJson reads each key with its own adapter, skips unknown names, and
 * rejects explicit nulls. It requires id and items, while autoSubmit and selectedIds may be left
 * out. mask0 has a bit for each optional key: if both keys appear, the primary constructor builds
 * the object; otherwise a cached reflective defaults constructor fills in whichever is missing.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SheetContent_List_SingleSelectionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SheetContent.List.SingleSelection>() {
  /**
   * The indexes follow this order: 0 id, 1 autoSubmit, 2 selectedIds, 3 items.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "autoSubmit", "selectedIds",
      "items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "autoSubmit")

  private val selectedIdsAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "selectedIds")

  private val itemsAdapter: JsonAdapter<List<SheetComponentListSingleSelectionRow>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SheetComponentListSingleSelectionRow::class.java), emptySet(), "items")

  /**
   * Set the first time an optional key is missing, then reused for later reads.
   */
  @Volatile
  private var constructorCache: Constructor<SheetContent.List.SingleSelection>? = null

  override fun toString(): String = "GeneratedJsonAdapter(SheetContent.List.SingleSelection)"

  override fun fromJson(reader: JsonReader): SheetContent.List.SingleSelection {
    var id: String? = null
    var autoSubmit: Boolean? = false
    var selectedIds: List<String>? = null
    var items: List<SheetComponentListSingleSelectionRow>? = null
    // Bit 1 tracks autoSubmit and bit 2 tracks selectedIds; each bit is cleared when its key is
    // read.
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
            selectedIds = selectedIdsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "selectedIds", "selectedIds", reader)
            // Clearing bit 2 (0xfffffffb) marks selectedIds as supplied.
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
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
    // 0xfffffff9 means bits 1 and 2 are both cleared. For example,
    // {"id":"x","autoSubmit":false,"selectedIds":["a"],"items":[]} matches, but omitting
    // selectedIds leaves mask0 at 0xfffffffd and falls to the else branch.
    if (mask0 == 0xfffffff9.toInt()) {
      return SheetContent.List.SingleSelection(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          autoSubmit = autoSubmit as Boolean,
          selectedIds = selectedIds as List<String>,
          items = items ?: throw Util.missingProperty("items", "items", reader)
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val constructorLocal = this.constructorCache
          ?: SheetContent.List.SingleSelection::class.java.getDeclaredConstructor(String::class.java, 
              Boolean::class.javaPrimitiveType, List::class.java, List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorCache = it
      }

      // A missing selectedIds is passed as null with bit 2 set, so the defaults constructor
      // supplies the declared default instead of the null.
      return constructorLocal.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader), autoSubmit,
          selectedIds,
              items ?: throw Util.missingProperty("items", "items", reader),
          mask0,
          null // DefaultConstructorMarker
      )
    }
  }

  /**
   * Always writes all four names, in declaration order.
   */
  override fun toJson(writer: JsonWriter, value_: SheetContent.List.SingleSelection?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("autoSubmit")
    booleanAdapter.toJson(writer, value_.autoSubmit)
    writer.name("selectedIds")
    selectedIdsAdapter.toJson(writer, value_.selectedIds)
    writer.name("items")
    itemsAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
