/*
 * Serializes a Sheet as a JSON object with title, subtitle, description and content, where content
 * is a list of SheetContent read through its own adapter. fromJson accepts the keys in any order
 * and skips unknown ones. Every field is optional, and the three strings are stored as read, while
 * a null content is rejected. Each key has a bit in mask0, so the primary constructor is used only
 * when all four keys appear; otherwise the cached reflective defaults constructor fills the gaps.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SheetJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Sheet>() {
  /**
   * The option indexes are 0 title, 1 subtitle, 2 description, 3 content, matching bits 0 to 3 of
   * mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "description",
      "content")

  /**
   * One string adapter serves title, subtitle and description.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val contentAdapter: JsonAdapter<List<SheetContent>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SheetContent::class.java),
      emptySet(), "content")

  /**
   * Looked up on the first Sheet that lacks any key, then kept for later reads.
   */
  @Volatile
  private var constructorCache: Constructor<Sheet>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Sheet)"

  override fun fromJson(reader: JsonReader): Sheet {
    var title: String? = null
    var subtitle: String? = null
    var description: String? = null
    var content: List<SheetContent>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // The result is assigned without a null check, unlike content below.
            title = stringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            subtitle = stringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            description = stringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
            content = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                "content", reader)
            mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means all four low bits are cleared. For example, {"title":"t","content":[]}
    // leaves bits 1 and 2 set (mask0 0xfffffff6) and goes to the else branch.
    if (mask0 == 0xfffffff0.toInt()) {
      return Sheet(
          title = title,
          subtitle = subtitle,
          description = description,
          content = content as List<SheetContent>
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val constructorLocal = this.constructorCache
          ?: Sheet::class.java.getDeclaredConstructor(String::class.java, 
              String::class.java, String::class.java, List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorCache = it
      }

      // Any field whose bit is still set receives the class default, so a missing content is
      // passed as null here.
      return constructorLocal.newInstance(
          title,
          subtitle,
          description,
          content,
          mask0,
          null // DefaultConstructorMarker
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Sheet?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("content")
    contentAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
