/*
 * Converts between JSON objects and MaintenanceGeneralInfoDTO using Moshi streaming. fromJson
 * matches each key by its position in options and holds values in nullable locals. It builds the
 * DTO only after endObject, so absent required keys are caught at the end. maintenanceEnabled,
 * pollingConfig, type, title and messages fail on both explicit null and absence, while the two
 * buttons may be null or missing. toJson writes all seven names in a fixed order and hands each
 * value to its field adapter.
 */
package com.elrefen.maintenance.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MaintenanceGeneralInfoDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MaintenanceGeneralInfoDTO>() {
  /**
   * The order here is the contract with the when in fromJson: selectName returns the index of the
   * matched name, so "title" yields 3 and "secondaryButton" yields 6; reordering entries without
   * renumbering the branches would route values to the wrong locals.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("maintenanceEnabled",
      "pollingConfig", "type", "title", "messages", "primaryButton", "secondaryButton")

  private val maintenanceEnabledAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "maintenanceEnabled")

  private val pollingConfigAdapter: JsonAdapter<MaintenancePollingConfigDTO> =
      moshi.adapter(MaintenancePollingConfigDTO::class.java, emptySet(), "pollingConfig")

  private val typeAdapter: JsonAdapter<TypeDTO> = moshi.adapter(TypeDTO::class.java, emptySet(),
      "type")

  private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val messagesAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "messages")

  // Shared by both primary and secondary buttons
  private val primaryButtonAdapter: JsonAdapter<CallToActionDTO> =
      moshi.adapter(CallToActionDTO::class.java, emptySet(), "primaryButton")

  /**
   * Capacity 47 is the exact length of the result: 21 prefix characters, 25 for the type name and
   * 1 closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("MaintenanceGeneralInfoDTO").append(')') }

  override fun fromJson(reader: JsonReader): MaintenanceGeneralInfoDTO {
    var maintenanceEnabled: Boolean? = null
    var pollingConfig: MaintenancePollingConfigDTO? = null
    var type: TypeDTO? = null
    var title: String? = null
    var messages: List<String>? = null
    var primaryButton: CallToActionDTO? = null
    var secondaryButton: CallToActionDTO? = null
    reader.beginObject()
    // A key that appears twice overwrites the earlier value, because each branch assigns without
    // checking what is already held.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a required field throws here, at the offending key, instead
          // of waiting for the missing-property check after the loop.
          maintenanceEnabled = maintenanceEnabledAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("maintenanceEnabled", "maintenanceEnabled", reader)
        }
        1 -> {
          pollingConfig = pollingConfigAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("pollingConfig", "pollingConfig", reader)
        }
        2 -> {
          type = typeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("type", "type", reader)
        }
        3 -> {
          title = titleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("title", "title", reader)
        }
        4 -> {
          messages = messagesAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("messages", "messages", reader)
        }
        5 -> primaryButton = primaryButtonAdapter.fromJson(reader)
        6 -> secondaryButton = primaryButtonAdapter.fromJson(reader)
        -1 -> {
          // selectName returns -1 without consuming an unknown name, so both the name and its
          // value must be skipped before the next hasNext.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Arguments are evaluated in order, so {"maintenanceEnabled":true} passes the first elvis and
    // throws missingProperty on pollingConfig.
    return MaintenanceGeneralInfoDTO(
        maintenanceEnabled = maintenanceEnabled ?:
            throw Util.missingProperty("maintenanceEnabled", "maintenanceEnabled", reader),
        pollingConfig = pollingConfig ?: throw Util.missingProperty("pollingConfig",
            "pollingConfig", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        messages = messages ?: throw Util.missingProperty("messages", "messages", reader),
        primaryButton = primaryButton,
        secondaryButton = secondaryButton)
  }

  override fun toJson(writer: JsonWriter, value: MaintenanceGeneralInfoDTO?) {
    // Passing null throws before anything is written; the message names nullSafe as the way to
    // allow null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("maintenanceEnabled")
    maintenanceEnabledAdapter.toJson(writer, value.maintenanceEnabled)
    writer.name("pollingConfig")
    pollingConfigAdapter.toJson(writer, value.pollingConfig)
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.name("title")
    titleAdapter.toJson(writer, value.title)
    writer.name("messages")
    messagesAdapter.toJson(writer, value.messages)
    writer.name("primaryButton")
    primaryButtonAdapter.toJson(writer, value.primaryButton)
    writer.name("secondaryButton")
    primaryButtonAdapter.toJson(writer, value.secondaryButton)
    writer.endObject()
  }
}
