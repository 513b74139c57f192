/*
 * Converts the two-key JSON object of a missing-contact-info step to and from
 * SupportFlowMissingContactInfoStepDTO. Both keys are required and non-null. fromJson rejects a
 * JSON null as soon as the value is read, but rejects a missing key only after the object closes.
 * toJson writes phoneNumber, then eventTracking.
 */
package com.elrefen.support.supportflow.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SupportFlowMissingContactInfoStepDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SupportFlowMissingContactInfoStepDTO>() {
  /**
   * Index 0 is phoneNumber and index 1 is eventTracking, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("phoneNumber", "eventTracking")

  private val phoneNumberAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "phoneNumber")

  private val eventTrackingAdapter: JsonAdapter<SupportFlowTrackingDTO> =
      moshi.adapter(SupportFlowTrackingDTO::class.java, emptySet(), "eventTracking")

  override fun fromJson(reader: JsonReader): SupportFlowMissingContactInfoStepDTO {
    var phoneNumber: String? = null
    var eventTracking: SupportFlowTrackingDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // {"phoneNumber": null} throws here at once, whatever keys follow it.
        0 -> phoneNumber = phoneNumberAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
        1 -> eventTracking = eventTrackingAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("eventTracking", "eventTracking", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes the unknown key's whole value, so extra fields are tolerated.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {"phoneNumber": "x"} on its own reads without error but fails here, because eventTracking is
    // missing.
    return SupportFlowMissingContactInfoStepDTO(
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber",
            reader),
        eventTracking = eventTracking ?: throw Util.missingProperty("eventTracking", "eventTracking",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SupportFlowMissingContactInfoStepDTO?) {
    // A null DTO is rejected; nullSafe() is the way to write null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phoneNumber")
    phoneNumberAdapter.toJson(writer, value.phoneNumber)
    writer.name("eventTracking")
    eventTrackingAdapter.toJson(writer, value.eventTracking)
    writer.endObject()
  }

  /**
   * Gives a readable label naming the DTO type, for debugging.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("SupportFlowMissingContactInfoStepDTO")
      append(')')
  }
}
