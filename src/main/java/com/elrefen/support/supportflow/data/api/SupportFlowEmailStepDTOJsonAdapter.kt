/*
 * Maps SupportFlowEmailStepDTO to and from a five-key JSON object through Moshi, using three
 * adapters for five fields. titleAdapter handles both required strings, placeholderAdapter both
 * optional ones, and eventTrackingAdapter the tracking object. fromJson gathers values into
 * nullable locals. After endObject it requires title, contextKey and eventTracking, while
 * placeholder and nextStepId may stay null. toJson writes the five keys in a fixed order.
 */
package com.elrefen.support.supportflow.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SupportFlowEmailStepDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SupportFlowEmailStepDTO>() {
  /**
   * selectName returns the index into this list, so branches 0 to 4 in fromJson depend on this
   * exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "placeholder",
      "contextKey", "nextStepId", "eventTracking")

  private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Typed String? so its null result is kept as is. It also serves nextStepId, whereas the callers
   * of titleAdapter throw on null.
   */
  private val placeholderAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "placeholder")

  private val eventTrackingAdapter: JsonAdapter<SupportFlowTrackingDTO> =
      moshi.adapter(SupportFlowTrackingDTO::class.java, emptySet(), "eventTracking")

  public override fun toString(): String = "GeneratedJsonAdapter(SupportFlowEmailStepDTO)"

  public override fun fromJson(reader: JsonReader): SupportFlowEmailStepDTO? {
    var title: String? = null
    var placeholder: String? = null
    var contextKey: String? = null
    var nextStepId: String? = null
    var eventTracking: SupportFlowTrackingDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        // A JSON null and an absent key both leave placeholder null, so the two cases cannot be
        // told apart afterwards.
        1 -> placeholder = placeholderAdapter.fromJson(reader)
        2 -> contextKey = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contextKey",
            "contextKey", reader)
        3 -> nextStepId = placeholderAdapter.fromJson(reader)
        4 -> eventTracking = eventTrackingAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("eventTracking", "eventTracking", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"title":"T","contextKey":"k","eventTracking":{...}} builds a DTO with both
    // optional fields null; dropping contextKey instead fails here with
    // missingProperty("contextKey").
    return SupportFlowEmailStepDTO(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        placeholder = placeholder,
        contextKey = contextKey ?: throw Util.missingProperty("contextKey", "contextKey", reader),
        nextStepId = nextStepId,
        eventTracking = eventTracking ?: throw Util.missingProperty("eventTracking",
            "eventTracking", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: SupportFlowEmailStepDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    titleAdapter.toJson(writer, value.title)
    writer.name("placeholder")
    placeholderAdapter.toJson(writer, value.placeholder)
    writer.name("contextKey")
    titleAdapter.toJson(writer, value.contextKey)
    writer.name("nextStepId")
    placeholderAdapter.toJson(writer, value.nextStepId)
    writer.name("eventTracking")
    eventTrackingAdapter.toJson(writer, value.eventTracking)
    writer.endObject()
  }
}
