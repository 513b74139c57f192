/*
 * Reads and writes UserInteractionDTO as a JSON object with the keys product_id, analytics and
 * interaction_date. Each value is handed to an adapter obtained from the Moshi instance. fromJson
 * matches each name to an index in options and keeps the last value seen for each key. It builds
 * the object only when the JSON object ends, so required fields can be checked at that point.
 * toJson writes the three keys in a fixed order.
 */
package com.elrefen.palitagem.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UserInteractionDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserInteractionDTO>() {
  /**
   * The indices 0, 1 and 2 of these names are the branches of the when in fromJson, so reordering
   * these names means reordering those branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("product_id",
      "analytics",
      "interaction_date")

  private val productIdAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "productId")

  private val analyticsAdapter: JsonAdapter<AnalyticsDTO> =
      moshi.adapter(AnalyticsDTO::class.java, emptySet(), "analytics")

  private val interactionDateAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "interactionDate")

  override fun fromJson(reader: JsonReader): UserInteractionDTO {
    reader.beginObject()
    var productId: String? = null
    var analytics: AnalyticsDTO? = null
    var interactionDate: String? = null
    while (true) {
      if (!reader.hasNext()) {
        reader.endObject()
        // A required field that never appeared fails here with an exception naming both the
        // property and its JSON key, while a missing product_id simply stays null.
        return UserInteractionDTO(
          productId = productId,
          analytics = analytics ?: throw Util.missingProperty("analytics", "analytics", reader),
          interactionDate = interactionDate ?: throw
              Util.missingProperty("interactionDate", "interaction_date", reader)
        )
      }
      when (reader.selectName(options)) {
        // An explicit JSON null is accepted here, while a null analytics or interaction_date
        // throws.
        0 -> productId = productIdAdapter.fromJson(reader)
        1 -> analytics = analyticsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("analytics",
            "analytics", reader)
        2 -> interactionDate = interactionDateAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("interactionDate", "interaction_date", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: UserInteractionDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product_id")
    productIdAdapter.toJson(writer, value_.productId)
    writer.name("analytics")
    analyticsAdapter.toJson(writer, value_.analytics)
    writer.name("interaction_date")
    interactionDateAdapter.toJson(writer, value_.interactionDate)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("UserInteractionDTO").append(')') }
}
