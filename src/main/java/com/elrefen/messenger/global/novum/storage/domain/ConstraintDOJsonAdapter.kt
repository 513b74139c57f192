/*
 * Reads and writes ConstraintDO as a JSON object whose keys, regEx and error, are both required.
 * fromJson collects the two values in nullable locals while it walks the keys, then builds the
 * object after endObject. One String adapter serves both keys. An explicit null fails during
 * reading, while an absent key fails only when the object is constructed.
 */
package com.elrefen.messenger.global.novum.storage.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConstraintDOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConstraintDO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("regEx", "error")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "regEx")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ConstraintDO").append(')') }

  override fun fromJson(reader: JsonReader): ConstraintDO {
    var _reader_regEx: String? = null
    var _reader_error: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A value that is present but null fails here at once, so null never reaches the
        // constructor.
        0 -> _reader_regEx = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regEx",
            "regEx", reader)
        1 -> _reader_error = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error",
            "error", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The arguments are checked left to right, so for {} the missing regEx is reported and error
    // is never checked.
    return ConstraintDO(_reader_regEx ?: throw Util.missingProperty("regEx", "regEx", reader),
        _reader_error ?: throw Util.missingProperty("error", "error", reader))
  }

  override fun toJson(writer: JsonWriter, value_: ConstraintDO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("regEx")
    stringAdapter.toJson(writer, value_.regEx)
    writer.name("error")
    stringAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
