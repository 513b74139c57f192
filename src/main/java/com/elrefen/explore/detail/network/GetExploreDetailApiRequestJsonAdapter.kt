/*
 * Moshi adapter for GetExploreDetailApiRequest, whose two keys, "type" and "id", are both required
 * strings read through one shared String adapter. fromJson accepts them in any order and skips
 * unknown keys. It throws unexpectedNull for a JSON null and missingProperty for an absent key.
 * toJson always writes "type" first and then "id".
 */
package com.elrefen.explore.detail.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetExploreDetailApiRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetExploreDetailApiRequest>(
) {

  /**
   * Index 0 is "type" and index 1 is "id", matching the when branches in fromJson.
   */
  val options = JsonReader.Options.of("type", "id")

  val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "type")

  override fun fromJson(reader: JsonReader): GetExploreDetailApiRequest? {
    var type: String? = null
    var id: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
      }
    }
    reader.endObject()
    // type is checked before id, so an object with neither key reports "type" as missing.
    return GetExploreDetailApiRequest(type = type ?: throw Util.missingProperty("type", "type",
        reader), id = id ?: throw Util.missingProperty("id", "id", reader))
  }

  override fun toJson(writer: JsonWriter, value: GetExploreDetailApiRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(GetExploreDetailApiRequest)"
  }
}
