/*
 * Converts GetWidgetFragmentsRequest to and from a JSON object with the keys subscriptionId and
 * fragments, passing each value to an adapter obtained from the Moshi instance at construction.
 * Reading collects both fields, skips unknown keys, and rejects a field that is missing or null.
 * Writing emits both keys in a fixed order.
 */
package com.elrefen.accountwidget.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class GetWidgetFragmentsRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetWidgetFragmentsRequest>() {
  /**
   * selectName returns a name's index in this list, so the when branches 0 and 1 below depend on
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("subscriptionId", "fragments")

  private val subscriptionIdAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "subscriptionId")

  private val fragmentsAdapter: JsonAdapter<List<FragmentIdDTO>> =
      moshi.adapter<List<FragmentIdDTO>>(Types.newParameterizedType(List::class.java,
      FragmentIdDTO::class.java), emptySet(), "fragments")

  override fun fromJson(reader: JsonReader): GetWidgetFragmentsRequest {
    var subscriptionId: String? = null
    var fragments: List<FragmentIdDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here at once rather than left for the missing-field
        // check after the loop.
        0 -> subscriptionId = subscriptionIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscriptionId", "subscriptionId", reader)
        1 -> fragments = fragmentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fragments", "fragments", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If either local is still null here, its key never appeared in the object, so a
    // missing-property error is raised instead of building a partial request.
    return GetWidgetFragmentsRequest(
        subscriptionId = subscriptionId ?: throw Util.missingProperty("subscriptionId", "subscriptionId", reader),
        fragments = fragments ?: throw Util.missingProperty("fragments", "fragments", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetWidgetFragmentsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subscriptionId")
    subscriptionIdAdapter.toJson(writer, value_.subscriptionId)
    writer.name("fragments")
    fragmentsAdapter.toJson(writer, value_.fragments)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"GetWidgetFragmentsRequest"})"
}
