/*
 * Converts CodeConfigDO to and from a JSON object with five keys. fromJson reads the object's keys
 * once, matches each one to an index in the options table and stores the decoded value in a local;
 * it builds the object from those locals after endObject. toJson writes all five keys in a fixed
 * order. Two child adapters cover every field: one for the two Int fields and one for the three
 * String fields.
 */
package com.elrefen.messenger.global.novum.storage.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CodeConfigDOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CodeConfigDO>() {
  /**
   * The position in this list is what selectName returns, and it must match the when branches in
   * fromJson: 0 is countDown and 4 is length.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("countDown", "alternative",
      "captureRegEx", "mode", "length")

  private val countDownAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "countDown")

  private val alternativeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "alternative")

  /**
   * The capacity 34 is the exact length: 21 characters of prefix, 12 for the class name and one
   * closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CodeConfigDO").append(')') }

  override fun fromJson(reader: JsonReader): CodeConfigDO {
    // A key missing from the JSON leaves its local null, and a repeated key overwrites the earlier
    // value, so the last one wins.
    var _reader_countDown: Int? = null
    var _reader_alternative: String? = null
    var _reader_captureRegEx: String? = null
    var _reader_mode: String? = null
    var _reader_length: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> _reader_countDown = countDownAdapter.fromJson(reader)
        1 -> _reader_alternative = alternativeAdapter.fromJson(reader)
        2 -> _reader_captureRegEx = alternativeAdapter.fromJson(reader)
        3 -> _reader_mode = alternativeAdapter.fromJson(reader)
        4 -> _reader_length = countDownAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value can be skipped only after skipName, because selectName returns -1 without
          // consuming the unmatched name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CodeConfigDO(_reader_countDown, _reader_alternative, _reader_captureRegEx, _reader_mode,
        _reader_length)
  }

  override fun toJson(writer: JsonWriter, value_: CodeConfigDO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("countDown")
    countDownAdapter.toJson(writer, value_.countDown)
    writer.name("alternative")
    alternativeAdapter.toJson(writer, value_.alternative)
    writer.name("captureRegEx")
    alternativeAdapter.toJson(writer, value_.captureRegEx)
    writer.name("mode")
    alternativeAdapter.toJson(writer, value_.mode)
    writer.name("length")
    countDownAdapter.toJson(writer, value_.length)
    writer.endObject()
  }
}
