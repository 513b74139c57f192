/*
 * Converts MaintenanceInfoStorageDTO to and from a JSON object with the keys maintenanceInfo and
 * timestamp. The nested object goes through a MaintenanceInfoDTO adapter and the timestamp through
 * a primitive Long adapter, both taken from the Moshi instance at construction. Reading fills two
 * nullable locals while scanning keys and builds the DTO only after the object closes. Writing
 * emits both keys in a fixed order.
 */
package com.elrefen.maintenance.data.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.elrefen.maintenance.data.MaintenanceInfoDTO

internal class MaintenanceInfoStorageDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<MaintenanceInfoStorageDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("maintenanceInfo", "timestamp")

  private val maintenanceInfoAdapter: JsonAdapter<MaintenanceInfoDTO> =
    moshi.adapter(MaintenanceInfoDTO::class.java, emptySet(), "maintenanceInfoDTO")

  private val timestampAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "timestamp")

  public override fun fromJson(reader: JsonReader): MaintenanceInfoStorageDTO {
    var maintenanceInfoDTO0: MaintenanceInfoDTO? = null
    var timestamp0: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options (0 or 1), or -1 for an unknown key; both the
      // name and the value of an unknown key are skipped, so extra fields are tolerated.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws here; a repeated key overwrites the earlier value.
          maintenanceInfoDTO0 = maintenanceInfoAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("maintenanceInfoDTO", "maintenanceInfo", reader)
        }
        1 -> {
          timestamp0 = timestampAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
              "timestamp", reader)
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which throws a missing-property error
    // rather than building a partial DTO.
    return MaintenanceInfoStorageDTO(
        maintenanceInfoDTO = maintenanceInfoDTO0 ?: throw
            Util.missingProperty("maintenanceInfoDTO", "maintenanceInfo", reader),
        timestamp = timestamp0 ?: throw Util.missingProperty("timestamp", "timestamp", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MaintenanceInfoStorageDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("maintenanceInfo")
    maintenanceInfoAdapter.toJson(writer, value_.maintenanceInfoDTO)
    writer.name("timestamp")
    timestampAdapter.toJson(writer, value_.timestamp)
    writer.endObject()
  }

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("MaintenanceInfoStorageDTO").append(')') }
}
