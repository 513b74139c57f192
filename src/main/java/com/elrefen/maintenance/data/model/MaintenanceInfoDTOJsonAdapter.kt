/*
 * Reads and writes the top-level maintenance JSON, mapping key "general" to generalInfo and
 * "sections" to sectionsInfo. Both properties are nullable, so fromJson does not throw for a
 * missing or null block; it leaves that property null. The sections object is decoded through a
 * parameterized Map<String, MaintenanceSectionInfoDTO> adapter, so each value goes through the
 * adapter Moshi supplies for MaintenanceSectionInfoDTO. Unknown keys are skipped.
 */
package com.elrefen.maintenance.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MaintenanceInfoDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MaintenanceInfoDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("general",
      "sections")

  private val generalInfoAdapter: JsonAdapter<MaintenanceGeneralInfoDTO> =
      moshi.adapter(MaintenanceGeneralInfoDTO::class.java, emptySet(), "generalInfo")

  private val sectionsInfoAdapter: JsonAdapter<Map<String, MaintenanceSectionInfoDTO>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      MaintenanceSectionInfoDTO::class.java), emptySet(), "sectionsInfo")

  /**
   * Capacity 40 = 21 prefix characters + 18 for the type name + 1 closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("MaintenanceInfoDTO").append(')') }

  override fun fromJson(reader: JsonReader): MaintenanceInfoDTO {
    var generalInfo: MaintenanceGeneralInfoDTO? = null
    var sectionsInfo: Map<String, MaintenanceSectionInfoDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No null check here: an explicit null and an absent key both end as null in the DTO.
        0 -> generalInfo = generalInfoAdapter.fromJson(reader)
        1 -> sectionsInfo = sectionsInfoAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return MaintenanceInfoDTO(generalInfo, sectionsInfo)
  }

  override fun toJson(writer: JsonWriter, value: MaintenanceInfoDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("general")
    generalInfoAdapter.toJson(writer, value.generalInfo)
    writer.name("sections")
    sectionsInfoAdapter.toJson(writer, value.sectionsInfo)
    writer.endObject()
  }
}
