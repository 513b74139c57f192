/*
 * Maps the request to and from a JSON object whose only key, "phoneNumbers", holds an array of
 * strings. Moshi builds the list adapter for the parameterized type List<String>, so it checks the
 * element types. On reading, other keys are skipped and the request is created after endObject.
 */
package com.elrefen.numbering.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetPhoneNumbersByRawsForCurrentUserRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetPhoneNumbersByRawsForCurrentUserRequest>() {

  private val options = JsonReader.Options.of("phoneNumbers")

  private val stringListAdapter = moshi.adapter<List<String>>(
      Types.newParameterizedType(
          List::class.java,
          String::class.java
      ), emptySet(), "phoneNumbers"
    )

  override fun fromJson(reader: JsonReader): GetPhoneNumbersByRawsForCurrentUserRequest {
    var phoneNumbers: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null array throws here, while an empty array is accepted and gives an empty
        // list.
        0 -> phoneNumbers = stringListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumbers",
            "phoneNumbers", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetPhoneNumbersByRawsForCurrentUserRequest(
      phoneNumbers = phoneNumbers
          ?: throw Util.missingProperty("phoneNumbers", "phoneNumbers", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GetPhoneNumbersByRawsForCurrentUserRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phoneNumbers")
    stringListAdapter.toJson(writer, value.phoneNumbers)
    writer.endObject()
  }

  /**
   * 64 is the exact string length: 21 for the prefix, 42 for the class name and 1 for the closing
   * paren.
   */
  override fun toString(): String = buildString(64) {
    append("GeneratedJsonAdapter(")
    .append("GetPhoneNumbersByRawsForCurrentUserRequest").append(')')
  }
}
