/*
 * Reads and writes a PropertyValueDto<T> as a JSON object with a single required "value" key. The
 * payload is passed to an adapter for T, chosen from the type argument given at construction. The
 * constructor check must pass before valueAdapter is resolved. fromJson fills one local and builds
 * the result only after the object closes.
 */
package com.elrefen.medallia.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class PropertyValueDtoJsonAdapter<T>(
  moshi: Moshi,
  types: Array<out Type>
) : JsonAdapter<PropertyValueDto<T>>() {

  /**
   * This runs before the property initializers below. A wrong count therefore fails here with a
   * clear message instead of types[0] throwing. For PropertyValueDto<String> the array is
   * [String].
   */
  init {
    require(types.size == 1) {
        "TypeVariable mismatch: Expecting 1 type for generic type variables [T]," +
            " but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val valueAdapter: JsonAdapter<T> =
      moshi.adapter<T>(types[0], emptySet(), "value")

  override fun fromJson(reader: JsonReader): PropertyValueDto<T> {
    var value_: T? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          value_ = valueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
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

    return PropertyValueDto<T>(value_ ?: throw Util.missingProperty("value__", "value", reader))
  }

  override fun toJson(writer: JsonWriter, value_: PropertyValueDto<T>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("value")
    valueAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("PropertyValueDto").append(')')
  }
}
