package com.elrefen.support.ticketing.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The tickets request has no parameters: it is written as an empty object, and any object reads
 * back as the one request.
 */
class GetTicketsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<GetTicketsRequest>() {
  override fun fromJson(reader: JsonReader): GetTicketsRequest {
    reader.skipValue()
    return GetTicketsRequest
  }

  override fun toJson(writer: JsonWriter, value_: GetTicketsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(GetTicketsRequest)"
}
