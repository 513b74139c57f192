/*
 * Maps the JSON key currentUserContext onto the userContext property of
 * GetCurrentUserContextResponse, which is built with its no-argument constructor and then
 * assigned. Unlike the other adapters here, a null value is accepted rather than rejected, and no
 * key is required, so an empty object still yields a response.
 */
package com.elrefen.messenger.login.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class GetCurrentUserContextResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCurrentUserContextResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("currentUserContext")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "userContext")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("GetCurrentUserContextResponse").append(')') }

  override fun fromJson(reader: JsonReader): GetCurrentUserContextResponse {
    var userContext: String? = null
    // Separates an absent key from one present as null: both leave userContext null, but only a
    // present key marks it set.
    var userContextSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          userContext = stringAdapter.fromJson(reader)
          userContextSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Assigning only when the key appeared keeps whatever value the class gives userContext when
    // the JSON omits it; an explicit null still overwrites that value.
    return GetCurrentUserContextResponse().apply {
      if (userContextSet) {
        this.userContext = userContext
      }
    }
  }

  override fun toJson(writer: JsonWriter, value: GetCurrentUserContextResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currentUserContext")
    stringAdapter.toJson(writer, value.userContext)
    writer.endObject()
  }
}
