/*
 * Reads and writes MaintenanceInfoStorageDO as a JSON object. The maintenanceInfo value goes to
 * Moshi's MaintenanceInfoDO adapter, and timestamp is read as a Long. Both keys are required. An
 * explicit null fails at once inside the loop, but an absent key is only detected after the object
 * closes. Unknown keys are skipped, and a repeated key keeps its last value.
 */
package com.elrefen.maintenance.data.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class MaintenanceInfoStorageDOJsonAdapter(moshi: Moshi) : JsonAdapter<MaintenanceInfoStorageDO>() {

    private val options = JsonReader.Options.of("maintenanceInfo", "timestamp")

    private val maintenanceInfoAdapter =
        moshi.adapter<MaintenanceInfoDO>(MaintenanceInfoDO::class.java, emptySet(), "maintenanceInfo")
    private val timestampAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "timestamp")

    override fun fromJson(reader: JsonReader): MaintenanceInfoStorageDO {
        var maintenanceInfo: MaintenanceInfoDO? = null
        var timestamp: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> maintenanceInfo = maintenanceInfoAdapter.fromJson(reader)
                    ?: throw unexpectedNull("maintenanceInfo", "maintenanceInfo", reader)
                1 -> timestamp = timestampAdapter.fromJson(reader)
                    ?: throw unexpectedNull("timestamp", "timestamp", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }

        }
        reader.endObject()
        // Missing keys are reported in this order, so an object lacking both fails naming
        // maintenanceInfo.
        if (maintenanceInfo == null) {
            throw missingProperty("maintenanceInfo", "maintenanceInfo", reader)
        }
        if (timestamp == null) {
            throw missingProperty("timestamp", "timestamp", reader)
        }
        return MaintenanceInfoStorageDO(
            maintenanceInfo = maintenanceInfo,
            timestamp = timestamp
        )
    }

    override fun toJson(writer: JsonWriter, value: MaintenanceInfoStorageDO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the order they are listed in options, with maintenanceInfo first.
        writer.name("maintenanceInfo")
        maintenanceInfoAdapter.toJson(writer, value.maintenanceInfo)
        writer.name("timestamp")
        timestampAdapter.toJson(writer, value.timestamp)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"MaintenanceInfoStorageDO"})"
}
