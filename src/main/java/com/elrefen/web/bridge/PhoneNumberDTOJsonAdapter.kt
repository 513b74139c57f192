/*
 * Converts PhoneNumberDTO to and from a JSON object with string keys id and value. One string
 * adapter serves both fields. fromJson skips unknown keys and lets a repeated key overwrite the
 * earlier value. It throws when either field is null or missing. toJson writes id and then value.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PhoneNumberDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PhoneNumberDTO>() {
  /**
   * The index order here, id as 0 and value as 1, is the order the when branches below depend on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "value")

  /**
   * Shared by both fields because they have the same type; the last argument only labels the
   * adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  public override fun fromJson(reader: JsonReader): PhoneNumberDTO {
    var id: String? = null
    var value: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // In each error call the first argument is the property name reported and the second is
        // the JSON key.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields are checked only after the whole object is read, so {"id":"a"} fails here on
    // value and not inside the loop.
    return PhoneNumberDTO(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        value = value ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: PhoneNumberDTO?) {
    // Null DTOs throw instead of writing JSON null; wrap the adapter with nullSafe() to allow
    // them.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("value")
    stringAdapter.toJson(writer, value.value)
    writer.endObject()
  }

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PhoneNumberDTO").append(')')
      }
}
