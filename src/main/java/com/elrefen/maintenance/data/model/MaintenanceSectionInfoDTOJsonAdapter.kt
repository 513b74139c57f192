/*
 * Converts between JSON objects and MaintenanceSectionInfoDTO, following the same select-by-index
 * loop as the general info adapter but without a polling config. Five fields are required: an
 * explicit null throws as soon as its key is read, and a key never seen throws when the DTO is
 * built after endObject. Only secondaryButton may be null or absent. Primary and secondary buttons
 * each get their own adapter instance, both requested for CallToActionDTO.
 */
package com.elrefen.maintenance.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MaintenanceSectionInfoDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MaintenanceSectionInfoDTO>() {
  /**
   * Positions 0 to 5 must stay aligned with the when branches in fromJson; here "primaryButton" is
   * 4, whereas the general adapter's extra pollingConfig entry puts it at 5 there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("maintenanceEnabled",
      "type", "title", "messages", "primaryButton", "secondaryButton")

  private val maintenanceEnabledAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "maintenanceEnabled")

  private val typeAdapter: JsonAdapter<TypeDTO> = moshi.adapter(TypeDTO::class.java, emptySet(),
      "type")

  private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val messagesAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "messages")

  private val primaryButtonAdapter: JsonAdapter<CallToActionDTO> =
      moshi.adapter(CallToActionDTO::class.java, emptySet(), "primaryButton")

  private val secondaryButtonAdapter: JsonAdapter<CallToActionDTO> =
      moshi.adapter(CallToActionDTO::class.java, emptySet(), "secondaryButton")

  /**
   * Capacity 47 covers the 21-character prefix, the 25-character type name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("MaintenanceSectionInfoDTO").append(')') }

  override fun fromJson(reader: JsonReader): MaintenanceSectionInfoDTO {
    var maintenanceEnabled: Boolean? = null
    var type: TypeDTO? = null
    var title: String? = null
    var messages: List<String>? = null
    var primaryButton: CallToActionDTO? = null
    var secondaryButton: CallToActionDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          maintenanceEnabled = maintenanceEnabledAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("maintenanceEnabled", "maintenanceEnabled", reader)
        }
        1 -> {
          type = typeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("type", "type", reader)
        }
        2 -> {
          title = titleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("title", "title", reader)
        }
        3 -> {
          messages = messagesAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("messages", "messages", reader)
        }
        // primaryButton is non-null in this DTO, so a null here throws, whereas the general info
        // adapter accepts a null primary button.
        4 -> {
          primaryButton = primaryButtonAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("primaryButton", "primaryButton", reader)
        }
        // No elvis check: a null or absent value stays null, matching the nullable secondaryButton
        // property.
        5 -> secondaryButton = secondaryButtonAdapter.fromJson(reader)
        -1 -> {
          // The unknown name and its value are both skipped so the reader is positioned at the
          // next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Arguments are evaluated in order, so when several required keys are missing the first listed
    // one is reported; {"title":"x"} fails on maintenanceEnabled.
    return MaintenanceSectionInfoDTO(
        maintenanceEnabled = maintenanceEnabled ?:
            throw Util.missingProperty("maintenanceEnabled", "maintenanceEnabled", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        messages = messages ?: throw Util.missingProperty("messages", "messages", reader),
        primaryButton = primaryButton ?: throw Util.missingProperty("primaryButton",
            "primaryButton", reader),
        secondaryButton = secondaryButton)
  }

  override fun toJson(writer: JsonWriter, value: MaintenanceSectionInfoDTO?) {
    // Passing null throws before anything is written; the message names nullSafe as the way to
    // allow null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("maintenanceEnabled")
    maintenanceEnabledAdapter.toJson(writer, value.maintenanceEnabled)
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.name("title")
    titleAdapter.toJson(writer, value.title)
    writer.name("messages")
    messagesAdapter.toJson(writer, value.messages)
    writer.name("primaryButton")
    primaryButtonAdapter.toJson(writer, value.primaryButton)
    writer.name("secondaryButton")
    secondaryButtonAdapter.toJson(writer, value.secondaryButton)
    writer.endObject()
  }
}
