/*
 * Converts the completeEscalation response between JSON and CompleteEscalationResponseDTO.
 * fromJson stores each known key in a nullable local, reading errorFeedback through the feedback
 * adapter the Moshi instance supplies, and once the object ends requires only success; toJson
 * writes all three keys in table order. Nothing here checks that the deep link or the feedback
 * agrees with the value of success.
 */
package com.elrefen.messenger.lightescalation.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads {"success": boolean, "successDeepLink": string?, "errorFeedback": object?}; success is
 * required, other keys are skipped.
 */
internal class CompleteEscalationResponseDTOJsonAdapter(moshi: Moshi) : JsonAdapter<CompleteEscalationResponseDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success", "successDeepLink", "errorFeedback")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "successDeepLink")

  private val nullableFeedbackAdapter: JsonAdapter<CompleteEscalationErrorFeedbackDTO?> =
      moshi.adapter(CompleteEscalationErrorFeedbackDTO::class.java, emptySet(), "errorFeedback")

  override fun fromJson(reader: JsonReader): CompleteEscalationResponseDTO {
    var success: Boolean? = null
    var successDeepLink: String? = null
    var errorFeedback: CompleteEscalationErrorFeedbackDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // success is the only required key: a JSON null for it throws unexpectedNull here.
        0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
        1 -> successDeepLink = nullableStringAdapter.fromJson(reader)
        2 -> errorFeedback = nullableFeedbackAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing success throws missingProperty, while an absent successDeepLink or errorFeedback
    // becomes null; for example {"success":false} yields a DTO with both of those null.
    return CompleteEscalationResponseDTO(
        success = success ?: throw Util.missingProperty("success", "success", reader),
        successDeepLink = successDeepLink,
        errorFeedback = errorFeedback
    )
  }

  override fun toJson(writer: JsonWriter, value_: CompleteEscalationResponseDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("successDeepLink")
    nullableStringAdapter.toJson(writer, value_.successDeepLink)
    writer.name("errorFeedback")
    nullableFeedbackAdapter.toJson(writer, value_.errorFeedback)
    writer.endObject()
  }

  /**
   * 51 is the text's exact length: 21 for the prefix, 29 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(51) {
    append("GeneratedJsonAdapter(").append("CompleteEscalationResponseDTO").append(')')
  }
}
