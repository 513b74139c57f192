/*
 * Reads and writes BirthdayDO as a JSON object with keys date, isReadOnly and isValid. Child
 * adapters are looked up from the Moshi once, when the adapter is built. fromJson collects each
 * recognised key into a local and builds the object after the closing brace. toJson writes the
 * keys in the same fixed order.
 */
package com.elrefen.personaldata.data.database.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

class BirthdayDOJsonAdapter(moshi: Moshi) : JsonAdapter<BirthdayDO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("date",
      "isReadOnly",
      "isValid")

  /**
   * Moshi ships no Date adapter, so the Moshi given here must have one registered.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "date")

  private val isReadOnlyAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isReadOnly")

  override fun fromJson(reader: JsonReader): BirthdayDO {
    var date: Date? = null
    var isReadOnly: Boolean? = null
    var isValid: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's position in options, so the indexes below must follow that
      // order. A missing key leaves null, and a repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> date = dateAdapter.fromJson(reader)
        1 -> isReadOnly = isReadOnlyAdapter.fromJson(reader)
        2 -> isValid = isReadOnlyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BirthdayDO(
        date = date,
        isReadOnly = isReadOnly,
        isValid = isValid
    )
  }

  override fun toJson(writer: JsonWriter, value_: BirthdayDO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    dateAdapter.toJson(writer, value_.date)
    writer.name("isReadOnly")
    isReadOnlyAdapter.toJson(writer, value_.isReadOnly)
    writer.name("isValid")
    isReadOnlyAdapter.toJson(writer, value_.isValid)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("BirthdayDO").append(')')
  }
}
