/*
 * Converts MaintenanceGeneralInfoDO to and from a seven-key JSON object. fromJson keeps one
 * nullable local per property and fills it using the index selectName returns. After endObject it
 * builds the result, throwing for required properties that are absent and leaving pollingConfig
 * and the buttons null when missing. toJson writes all seven keys in declaration order. A single
 * CallToActionDO adapter serves both button keys.
 */
package com.elrefen.maintenance.data.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.elrefen.maintenance.data.model.TypeDTO

internal class MaintenanceGeneralInfoDOJsonAdapter(moshi: Moshi) : JsonAdapter<MaintenanceGeneralInfoDO>() {
  /**
   * The indexes run 0 to 6 in this order and must stay aligned with the branches in fromJson, e.g.
   * "type" is 2 and "secondaryButton" is 6.
   */
  private val nameOptions: JsonReader.Options = JsonReader.Options.of("maintenanceEnabled",
      "pollingConfig", "type", "title", "messages", "primaryButton", "secondaryButton")

  private val maintenanceEnabledAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "maintenanceEnabled")

  private val pollingConfigAdapter: JsonAdapter<MaintenancePollingConfigDO> = moshi.adapter<MaintenancePollingConfigDO>(MaintenancePollingConfigDO::class.java,
      emptySet(), "pollingConfig")

  private val typeAdapter: JsonAdapter<TypeDTO> = moshi.adapter<TypeDTO>(TypeDTO::class.java,
      emptySet(), "type")

  private val titleAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  /**
   * Types.newParameterizedType keeps the String element type, so Moshi resolves a list adapter for
   * strings rather than a raw List.
   */
  private val messagesAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "messages")

  /**
   * Both buttons are CallToActionDO, so this single adapter is reused for primaryButton and
   * secondaryButton.
   */
  private val primaryButtonAdapter: JsonAdapter<CallToActionDO> = moshi.adapter<CallToActionDO>(CallToActionDO::class.java,
      emptySet(), "primaryButton")

  override fun fromJson(reader: JsonReader): MaintenanceGeneralInfoDO? {
    // Null means "not seen yet". A required local still null after the loop means its key was
    // absent.
    var maintenanceEnabled: Boolean? = null
    var pollingConfig: MaintenancePollingConfigDO? = null
    var type: TypeDTO? = null
    var title: String? = null
    var messages: List<String>? = null
    var primaryButton: CallToActionDO? = null
    var secondaryButton: CallToActionDO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(nameOptions)) {
        // A present-but-null value throws here, while an absent key is caught later by
        // missingProperty.
        0 -> maintenanceEnabled = maintenanceEnabledAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maintenanceEnabled", "maintenanceEnabled", reader)
        // Stored without a null check because pollingConfig is nullable; a JSON null or an absent
        // key both leave it null.
        1 -> pollingConfig = pollingConfigAdapter.fromJson(reader)
        2 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        3 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        4 -> messages = messagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messages",
            "messages", reader)
        5 -> primaryButton = primaryButtonAdapter.fromJson(reader)
        // Index 6 is "secondaryButton". It is decoded with the shared button adapter, and the
        // result goes to secondaryButton.
        6 -> secondaryButton = primaryButtonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required checks run in argument order: maintenanceEnabled, type, title, messages. For
    // example, {"maintenanceEnabled": true, "type": "INFO"} fails naming title. Unknown keys in
    // the input are simply ignored.
    return MaintenanceGeneralInfoDO(
        maintenanceEnabled = maintenanceEnabled ?: throw
        Util.missingProperty("maintenanceEnabled", "maintenanceEnabled", reader),
        pollingConfig = pollingConfig,
        type = type ?: throw Util.missingProperty("type", "type", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        messages = messages ?: throw Util.missingProperty("messages", "messages", reader),
        primaryButton = primaryButton,
        secondaryButton = secondaryButton
    )
  }

  override fun toJson(writer: JsonWriter, value_: MaintenanceGeneralInfoDO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("maintenanceEnabled")
    maintenanceEnabledAdapter.toJson(writer, value_.maintenanceEnabled)
    writer.name("pollingConfig")
    // The key is always written, and a null pollingConfig is handed to the adapter unchanged.
    pollingConfigAdapter.toJson(writer, value_.pollingConfig)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("title")
    titleAdapter.toJson(writer, value_.title)
    writer.name("messages")
    messagesAdapter.toJson(writer, value_.messages)
    writer.name("primaryButton")
    primaryButtonAdapter.toJson(writer, value_.primaryButton)
    writer.name("secondaryButton")
    // secondaryButton is written through the same adapter used for primaryButton.
    primaryButtonAdapter.toJson(writer, value_.secondaryButton)
    writer.endObject()
  }

  /**
   * 46 = 21 for the prefix + 24 for "MaintenanceGeneralInfoDO" + 1 for ")".
   */
  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("MaintenanceGeneralInfoDO").append(')')
  }
}
