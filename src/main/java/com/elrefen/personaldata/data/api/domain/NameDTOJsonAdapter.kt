/*
 * Reads and writes NameDTO with Moshi's streaming API by matching each key against options and
 * passing both values through a single String adapter.
 */
package com.elrefen.personaldata.data.api.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NameDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NameDTO>() {
  /**
   * selectName returns a position in this list: 0 is firstName, 1 is lastName, and -1 is any other
   * key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "firstName",
      "lastName"
  )

  /**
   * This nullable String adapter also reads and writes lastName.
   */
  private val firstNameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  override fun fromJson(reader: JsonReader): NameDTO {
    var firstName: String? = null
    var lastName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> firstName = firstNameAdapter.fromJson(reader)
        // A repeated key keeps its last value, and an absent key leaves its field null.
        1 -> lastName = firstNameAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and then the value are skipped so that reading continues at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NameDTO(
        firstName = firstName,
        lastName = lastName
    )
  }

  override fun toJson(writer: JsonWriter, value_: NameDTO?) {
    // A null DTO is refused here; only its fields may be null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstName")
    firstNameAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    firstNameAdapter.toJson(writer, value_.lastName)
    writer.endObject()
  }

  /**
   * Capacity 29 is 21 characters of prefix, plus 7 for NameDTO, plus 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(NameDTO)") }
}
