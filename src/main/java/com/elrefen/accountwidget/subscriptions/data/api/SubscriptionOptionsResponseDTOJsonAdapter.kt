/*
 * Converts SubscriptionOptionsResponseDTO to and from a JSON object whose only recognised key is
 * subscriptions. The list is read by a List<SubscriptionOptionDTO> adapter, which hands each
 * element to the option adapter. fromJson throws if the key is null or missing, so every parsed
 * value carries a list, which may be empty.
 */
package com.elrefen.accountwidget.subscriptions.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SubscriptionOptionsResponseDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubscriptionOptionsResponseDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("subscriptions")

  /**
   * The parameterized List type lets Moshi pick the SubscriptionOptionDTO element adapter for each
   * array entry.
   */
  private val subscriptionsAdapter: JsonAdapter<List<SubscriptionOptionDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SubscriptionOptionDTO::class.java),
      emptySet(), "subscriptions")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("SubscriptionOptionsResponseDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): SubscriptionOptionsResponseDTO {
    var subscriptions: List<SubscriptionOptionDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // subscriptions
          subscriptions = subscriptionsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("subscriptions", "subscriptions", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // missingProperty throws when subscriptions never appeared; an empty JSON array still yields
    // an empty list.
    return SubscriptionOptionsResponseDTO(
        subscriptions = subscriptions ?: throw Util.missingProperty("subscriptions",
            "subscriptions", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SubscriptionOptionsResponseDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subscriptions")
    subscriptionsAdapter.toJson(writer, value.subscriptions)
    writer.endObject()
  }
}
