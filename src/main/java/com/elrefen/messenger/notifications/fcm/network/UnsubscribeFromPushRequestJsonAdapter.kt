/*
 * Serializes and parses an UnsubscribeFromPushRequest as a JSON object with one
 * "unsubscribeFilter" key, using Moshi. The nested filter value is written and read by an adapter
 * taken from the Moshi instance.
 */
package com.elrefen.messenger.notifications.fcm.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

// Code is generated. Do not modify!
internal class UnsubscribeFromPushRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<UnsubscribeFromPushRequest>() {
  /**
   * selectName matches against this list, returning 0 for "unsubscribeFilter" and -1 for any other
   * key.
   */
  private val nameOptions: JsonReader.Options = JsonReader.Options.of("unsubscribeFilter")

  private val filterAdapter: JsonAdapter<UnsubscribeFilter> =
      moshi.adapter(UnsubscribeFilter::class.java, emptySet(), "unsubscribeFilter")

  override fun fromJson(reader: JsonReader): UnsubscribeFromPushRequest {
    // Stays null if the key never appears, and that null is passed straight to the constructor.
    var unsubscribeFilter: UnsubscribeFilter? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(nameOptions)) {
        0 -> {
          unsubscribeFilter = filterAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown keys have both name and value skipped so the reader stays positioned on the
          // next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UnsubscribeFromPushRequest(
      unsubscribeFilter = unsubscribeFilter
    )
  }

  override fun toJson(writer: JsonWriter, value_: UnsubscribeFromPushRequest?) {
    // A top-level null value is rejected here rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("unsubscribeFilter")
    filterAdapter.toJson(writer, value_.unsubscribeFilter)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter(")
    append("UnsubscribeFromPushRequest")
    append(')')
  }
}
