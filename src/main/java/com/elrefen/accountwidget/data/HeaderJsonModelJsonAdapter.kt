/*
 * Converts between JSON objects and HeaderJsonModel for Moshi, reading and writing a single
 * "title" string. Unknown names are skipped. A missing title goes through the reflective defaults
 * constructor, whose Constructor is cached for later calls.
 */
package com.elrefen.accountwidget.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HeaderJsonModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HeaderJsonModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title")

  private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  @Volatile
  private var constructorRef: Constructor<HeaderJsonModel>? = null

  override fun fromJson(reader: JsonReader): HeaderJsonModel {
    var title: String? = null
    // Bit 0 stays set until "title" is read; a duplicate title overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = titleAdapter.fromJson(reader)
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
    // For {"title":"x"} the mask is 0xfffffffe and the plain constructor runs; for {} it stays -1.
    return if (mask0 == 0xfffffffe.toInt()) {
      HeaderJsonModel(
          title = title
      )
    } else {
      val localConstructor: Constructor<HeaderJsonModel> = this.constructorRef ?:
          HeaderJsonModel::class.java.getDeclaredConstructor(String::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          title, 
          mask0,
          null
      )
    }
  }

  /**
   * Always emits the "title" name; a null title is then subject to the writer's serializeNulls
   * setting.
   */
  override fun toJson(writer: JsonWriter, value_: HeaderJsonModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    titleAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  /**
   * The capacity passed to buildString is only an initial size hint.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("HeaderJsonModel").append(')')
    }
}
