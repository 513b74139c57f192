/*
 * Converts the error feedback of a failed escalation between a JSON object and
 * CompleteEscalationErrorFeedbackDTO. fromJson walks the object's keys once, matches each against
 * a fixed option table and stores its value in a local, then builds the DTO from those locals;
 * toJson writes the nine keys back in table order. One nullable string adapter, taken from the
 * Moshi instance at construction, reads and writes every field.
 */
package com.elrefen.messenger.lightescalation.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads the feedback's texts and button fields; every one is an optional string and other keys
 * are skipped.
 */
internal class CompleteEscalationErrorFeedbackDTOJsonAdapter(moshi: Moshi) : JsonAdapter<CompleteEscalationErrorFeedbackDTO>() {
  /**
   * selectName returns a key's position in this list, so the numbered branches in fromJson depend
   * on this exact order; a new key has to be appended here and given a matching branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "message", "primaryLabel", "primary", "primaryStatsLabel", "secondaryLabel", "secondary", "secondaryStatsLabel")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

  override fun fromJson(reader: JsonReader): CompleteEscalationErrorFeedbackDTO {
    var title: String? = null
    var subtitle: String? = null
    var message: String? = null
    var primaryLabel: String? = null
    var primary: String? = null
    var primaryStatsLabel: String? = null
    var secondaryLabel: String? = null
    var secondary: String? = null
    var secondaryStatsLabel: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice keeps its last value, and a key that is absent or JSON null
      // leaves its field null; for example {"title":"Oops"} gives a DTO whose title is "Oops" and
      // whose other eight fields are null.
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> subtitle = nullableStringAdapter.fromJson(reader)
        2 -> message = nullableStringAdapter.fromJson(reader)
        3 -> primaryLabel = nullableStringAdapter.fromJson(reader)
        4 -> primary = nullableStringAdapter.fromJson(reader)
        5 -> primaryStatsLabel = nullableStringAdapter.fromJson(reader)
        6 -> secondaryLabel = nullableStringAdapter.fromJson(reader)
        7 -> secondary = nullableStringAdapter.fromJson(reader)
        8 -> secondaryStatsLabel = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CompleteEscalationErrorFeedbackDTO(
        title = title,
        subtitle = subtitle,
        message = message,
        primaryLabel = primaryLabel,
        primary = primary,
        primaryStatsLabel = primaryStatsLabel,
        secondaryLabel = secondaryLabel,
        secondary = secondary,
        secondaryStatsLabel = secondaryStatsLabel
    )
  }

  override fun toJson(writer: JsonWriter, value_: CompleteEscalationErrorFeedbackDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is named even when its value is null; Moshi's JsonWriter then drops a name whose
    // value is null unless serializeNulls is set on it.
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("primaryLabel")
    nullableStringAdapter.toJson(writer, value_.primaryLabel)
    writer.name("primary")
    nullableStringAdapter.toJson(writer, value_.primary)
    writer.name("primaryStatsLabel")
    nullableStringAdapter.toJson(writer, value_.primaryStatsLabel)
    writer.name("secondaryLabel")
    nullableStringAdapter.toJson(writer, value_.secondaryLabel)
    writer.name("secondary")
    nullableStringAdapter.toJson(writer, value_.secondary)
    writer.name("secondaryStatsLabel")
    nullableStringAdapter.toJson(writer, value_.secondaryStatsLabel)
    writer.endObject()
  }

  /**
   * The capacity 56 is the exact length of the text: 21 characters of prefix, 34 of the class name
   * and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(56) {
    append("GeneratedJsonAdapter(").append("CompleteEscalationErrorFeedbackDTO").append(')')
  }
}
