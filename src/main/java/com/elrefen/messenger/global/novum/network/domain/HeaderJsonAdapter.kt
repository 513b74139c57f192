/*
 * Reads and writes Header as a JSON object with the keys name and value. Neither parameter has a
 * default, so no mask or reflected constructor is needed. Values are collected into locals, and
 * the constructor is called once the object ends.
 */
package com.elrefen.messenger.global.novum.network.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HeaderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Header>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "value")

  private val nameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val valueAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "value")

  override fun toString(): String = "GeneratedJsonAdapter(Header)"

  override fun fromJson(reader: JsonReader): Header {
    var name: String? = null
    var value: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // An explicit null name throws here; a missing name is caught after the loop instead.
          name = this.nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        1 -> {
          value = this.valueAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // value stays null when its key is absent or null, while an absent name throws
    // missingProperty.
    return Header(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        value = value
    )
  }

  override fun toJson(writer: JsonWriter, value: Header?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    this.nameAdapter.toJson(writer, value.name)
    writer.name("value")
    this.valueAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
