/*
 * Converts HashContactDTO to and from a JSON object with the names "localId" and "hash", and both
 * must be present, non-null strings. fromJson walks the object's names once, keeps the values in
 * two locals and builds the object only after endObject. toJson writes the same two names in a
 * fixed order. One String adapter taken from the Moshi instance serves both fields.
 */
package com.elrefen.contacts.network.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class HashContactDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HashContactDTO>() {
  /**
   * selectName returns 0 for "localId" and 1 for "hash", in this order, which matches the branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("localId", "hash")

  private val localIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "localId")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("HashContactDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): HashContactDTO {
    reader.beginObject()
    var localId: String? = null
    var contactHash: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated name overwrites the earlier value. An explicit JSON null throws here, while a
        // name that never appears is caught after the loop.
        0 -> localId = localIdAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("localId", "localId", reader)
        1 -> contactHash = localIdAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("contactHash", "hash", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HashContactDTO(
        localId = localId ?: throw Util.missingProperty("localId", "localId", reader),
        contactHash = contactHash ?: throw Util.missingProperty("contactHash", "hash", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HashContactDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("localId")
    localIdAdapter.toJson(writer, value_.localId)
    writer.name("hash")
    localIdAdapter.toJson(writer, value_.contactHash)
    writer.endObject()
  }
}
