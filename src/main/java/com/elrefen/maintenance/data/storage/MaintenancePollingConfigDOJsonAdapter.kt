/*
 * Reads and writes MaintenancePollingConfigDO as a JSON object with optional baseDelay and
 * variableDelay integers. One boxed Int adapter serves both keys. Either value may be JSON null or
 * absent and then stays null, and unknown keys are skipped.
 */
package com.elrefen.maintenance.data.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MaintenancePollingConfigDOJsonAdapter(moshi: Moshi) : JsonAdapter<MaintenancePollingConfigDO>() {
    private val options = JsonReader.Options.of("baseDelay", "variableDelay")
    /**
     * javaObjectType requests the boxed Integer adapter rather than the one for primitive int. The
     * baseDelay label is reused for variableDelay as well.
     */
    private val delayAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "baseDelay")
    override fun fromJson(reader: JsonReader): MaintenancePollingConfigDO {
        var baseDelay: Int? = null
        var variableDelay: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> baseDelay = delayAdapter.fromJson(reader)
                1 -> variableDelay = delayAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return MaintenancePollingConfigDO(baseDelay, variableDelay)

    }

    override fun toJson(writer: JsonWriter, value: MaintenancePollingConfigDO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("baseDelay")
            // Null delays are still handed to the adapter, so both key names are always written.
            delayAdapter.toJson(writer, value.baseDelay)
            writer.name("variableDelay")
            delayAdapter.toJson(writer, value.variableDelay)
            writer.endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(MaintenancePollingConfigDO)"
}
