/*
 * Converts RequestDatamobDeviceAdminResponseDTO to and from a JSON object with one boolean key,
 * isAdmin. fromJson stores the last isAdmin value read and skips other keys. It reports an error
 * for a null value during the loop, and for a missing key after the closing brace. toJson writes
 * only isAdmin and refuses a null DTO.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RequestDatamobDeviceAdminResponseDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestDatamobDeviceAdminResponseDTO>() {
  /**
   * isAdmin is the only name matched; selectName returns 0 for it and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isAdmin")

  /**
   * Requested for the primitive boolean type, matching the non-null isAdmin field.
   */
  private val isAdminAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isAdmin")

  public override fun fromJson(reader: JsonReader): RequestDatamobDeviceAdminResponseDTO {
    // Boxed and nullable so that after the loop null means the key never appeared.
    var isAdmin: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated isAdmin key overwrites the earlier value, so {"isAdmin":true,"isAdmin":false}
        // yields false.
        0 -> isAdmin = isAdminAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAdmin",
            "isAdmin", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips the name and its value together so the next hasNext check starts on a fresh
          // entry.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The check happens only after endObject, so a missing isAdmin is reported once the whole
    // object has been consumed.
    return RequestDatamobDeviceAdminResponseDTO(
        isAdmin = isAdmin ?: throw Util.missingProperty("isAdmin", "isAdmin", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: RequestDatamobDeviceAdminResponseDTO?) {
    // Passing null throws; wrapping the adapter in nullSafe() writes JSON null instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isAdmin")
    isAdminAdapter.toJson(writer, value.isAdmin)
    writer.endObject()
  }

  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("RequestDatamobDeviceAdminResponseDTO")
          .append(')')
      }
}
