/*
 * Reads and writes UpdatePhoneNumbersDTO as a JSON object whose single required member,
 * phoneNumbers, is handled by a Moshi adapter for List<PhoneNumberDTO>. fromJson skips unknown
 * names and builds the DTO after the object closes. toJson writes the one member.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class UpdatePhoneNumbersDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdatePhoneNumbersDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phoneNumbers")

  /**
   * Types.newParameterizedType keeps the element type, so each list element goes through the
   * PhoneNumberDTO adapter.
   */
  private val phoneNumbersAdapter: JsonAdapter<List<PhoneNumberDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PhoneNumberDTO::class.java),
      emptySet(), "phoneNumbers")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("UpdatePhoneNumbersDTO").append(')') }

  override fun fromJson(reader: JsonReader): UpdatePhoneNumbersDTO {
    var phoneNumbers: List<PhoneNumberDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit null list throws here, but an empty array is accepted and yields an
            // empty list.
            phoneNumbers = phoneNumbersAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("phoneNumbers", "phoneNumbers", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdatePhoneNumbersDTO(
        phoneNumbers = phoneNumbers ?: throw Util.missingProperty("phoneNumbers", "phoneNumbers", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: UpdatePhoneNumbersDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phoneNumbers")
    phoneNumbersAdapter.toJson(writer, value_.phoneNumbers)
    writer.endObject()
  }
}
