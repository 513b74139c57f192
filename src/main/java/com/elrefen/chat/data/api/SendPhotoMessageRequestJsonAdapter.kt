/*
 * Converts SendPhotoMessageRequest to and from a JSON object with the keys id and photo. The id
 * goes through Moshi's String adapter. The photo goes through whatever adapter Moshi supplies for
 * Photo, so that adapter parses and writes the nested photo JSON. Both keys are required in both
 * directions, and unknown keys on input are skipped.
 */
package com.elrefen.chat.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SendPhotoMessageRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SendPhotoMessageRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "photo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val photoAdapter: JsonAdapter<Photo> = moshi.adapter(Photo::class.java, emptySet(),
      "photo")

  public override fun fromJson(reader: JsonReader): SendPhotoMessageRequest {
    var id: String? = null
    var photo: Photo? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a JSON null fails immediately. If a key repeats, the later
        // value replaces the earlier one.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> photo = photoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("photo", "photo", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked only after the whole object is consumed, so when both are missing,
    // id is reported before photo.
    return SendPhotoMessageRequest(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        photo = photo ?: throw Util.missingProperty("photo", "photo", reader)
    )
  }

  /**
   * A null input is rejected rather than written as JSON null; null handling belongs to a wrapping
   * adapter.
   */
  public override fun toJson(writer: JsonWriter, value: SendPhotoMessageRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("photo")
    photoAdapter.toJson(writer, value.photo)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(SendPhotoMessageRequest)"
}
