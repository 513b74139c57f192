/*
 * Converts a long-text step between JSON and SupportFlowLongTextStepDTO. Eight keys are read into
 * nullable locals in any order, and unknown keys are skipped. The DTO is built after endObject, at
 * which point title, contextKey, eventTracking and callToActionText must be present. toJson writes
 * the eight keys back in the order of the Options list, using four adapters, each shared by every
 * field of the same type and nullability.
 */
package com.elrefen.support.supportflow.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SupportFlowLongTextStepDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SupportFlowLongTextStepDTO>() {
  /**
   * The indices 0 to 7 in fromJson follow this order, so adding or moving a name means renumbering
   * the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "placeholder",
      "contextKey", "minLength", "maxLength", "nextStepId", "eventTracking", "callToActionText")

  /**
   * Used for title, contextKey and callToActionText, which are all non-null strings.
   */
  private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Used for placeholder and nextStepId, which are both nullable strings.
   */
  private val placeholderAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "placeholder")

  /**
   * The boxed Integer type lets the value be JSON null. This adapter also serves maxLength.
   */
  private val minLengthAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "minLength")

  private val eventTrackingAdapter: JsonAdapter<SupportFlowTrackingDTO> =
      moshi.adapter(SupportFlowTrackingDTO::class.java, emptySet(), "eventTracking")

  override fun fromJson(reader: JsonReader): SupportFlowLongTextStepDTO {
    var title: String? = null
    var placeholder: String? = null
    var contextKey: String? = null
    var minLength: Int? = null
    var maxLength: Int? = null
    var nextStepId: String? = null
    var eventTracking: SupportFlowTrackingDTO? = null
    var callToActionText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for title throws at once; if the key repeats, the later value wins.
        0 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> placeholder = placeholderAdapter.fromJson(reader)
        2 -> contextKey = titleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("contextKey", "contextKey", reader)
        // "minLength": 5 gives 5, while "minLength": null or a missing key both leave null.
        3 -> minLength = minLengthAdapter.fromJson(reader)
        4 -> maxLength = minLengthAdapter.fromJson(reader)
        5 -> nextStepId = placeholderAdapter.fromJson(reader)
        6 -> eventTracking = eventTrackingAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("eventTracking", "eventTracking", reader)
        7 -> callToActionText = titleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("callToActionText", "callToActionText", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader positioned on the next key, even
          // when the skipped value is an object or an array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key absent from the object fails here through missingProperty, checked in
    // argument order from title to callToActionText.
    return SupportFlowLongTextStepDTO(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        placeholder = placeholder,
        contextKey = contextKey ?: throw Util.missingProperty("contextKey", "contextKey", reader),
        minLength = minLength,
        maxLength = maxLength,
        nextStepId = nextStepId,
        eventTracking = eventTracking ?: throw Util.missingProperty("eventTracking", "eventTracking",
            reader),
        callToActionText = callToActionText ?: throw
            Util.missingProperty("callToActionText", "callToActionText", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SupportFlowLongTextStepDTO?) {
    if (value == null) {
      // A null DTO is rejected; nullSafe() is the way to write null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    titleAdapter.toJson(writer, value.title)
    writer.name("placeholder")
    placeholderAdapter.toJson(writer, value.placeholder)
    writer.name("contextKey")
    titleAdapter.toJson(writer, value.contextKey)
    writer.name("minLength")
    minLengthAdapter.toJson(writer, value.minLength)
    writer.name("maxLength")
    minLengthAdapter.toJson(writer, value.maxLength)
    writer.name("nextStepId")
    placeholderAdapter.toJson(writer, value.nextStepId)
    writer.name("eventTracking")
    eventTrackingAdapter.toJson(writer, value.eventTracking)
    writer.name("callToActionText")
    titleAdapter.toJson(writer, value.callToActionText)
    writer.endObject()
  }

  /**
   * Gives a readable label naming the DTO type, for debugging.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("SupportFlowLongTextStepDTO")
      append(')')
  }
}
