/*
 * Reads and writes SupportFlowDuplicatedStepDTO as a JSON object with the keys title, ticket and
 * eventTracking, each through its own Moshi adapter. fromJson fills three nullable locals while
 * scanning keys and skips unknown ones. Only after endObject does it check that all three were
 * seen, and then it calls the constructor. toJson writes the keys in a fixed order and refuses a
 * null value.
 */
package com.elrefen.support.supportflow.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.elrefen.support.ticketing.data.api.TicketDTO

public class SupportFlowDuplicatedStepDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SupportFlowDuplicatedStepDTO>() {
  /**
   * The position in this list is the selectName result matched in fromJson: 0 is title, 1 is
   * ticket and 2 is eventTracking; unmatched names give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "ticket",
      "eventTracking")

  private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val ticketAdapter: JsonAdapter<TicketDTO> = moshi.adapter(TicketDTO::class.java,
      emptySet(), "ticket")

  private val eventTrackingAdapter: JsonAdapter<SupportFlowTrackingDTO> =
      moshi.adapter(SupportFlowTrackingDTO::class.java, emptySet(), "eventTracking")

  public override fun toString(): String = "GeneratedJsonAdapter(SupportFlowDuplicatedStepDTO)"

  public override fun fromJson(reader: JsonReader): SupportFlowDuplicatedStepDTO? {
    var title: String? = null
    var ticket: TicketDTO? = null
    var eventTracking: SupportFlowTrackingDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Key order in the input does not matter, and a repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        // A JSON null for any of the three keys fails at once with unexpectedNull; this is
        // distinct from an absent key, which fails after the loop.
        1 -> ticket = ticketAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ticket",
            "ticket", reader)
        2 -> eventTracking = eventTrackingAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("eventTracking", "eventTracking", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName and skipValue together discard an unknown entry such as "id": {...} whole, so
          // the reader stays aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"title":"A","extra":1} skips extra, sets title, then fails on ticket with
    // missingProperty before eventTracking is checked.
    return SupportFlowDuplicatedStepDTO(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        ticket = ticket ?: throw Util.missingProperty("ticket", "ticket", reader),
        eventTracking = eventTracking ?: throw Util.missingProperty("eventTracking",
            "eventTracking", reader)
    )
  }

  /**
   * A null value is rejected instead of written; use nullSafe() when null must be serialized.
   */
  public override fun toJson(writer: JsonWriter, value: SupportFlowDuplicatedStepDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    titleAdapter.toJson(writer, value.title)
    writer.name("ticket")
    ticketAdapter.toJson(writer, value.ticket)
    writer.name("eventTracking")
    eventTrackingAdapter.toJson(writer, value.eventTracking)
    writer.endObject()
  }
}
