/*
 * Reads and writes a MaintenanceInfoDO as a JSON object with the keys generalInfo and
 * sectionsInfo. Each value goes to its own adapter obtained from the supplied Moshi. Neither key
 * is required: a missing key leaves its field null, and unknown keys are skipped. sectionsInfo is
 * a map from string keys to MaintenanceSectionInfoDO, and each entry is decoded by that type's
 * adapter.
 */
package com.elrefen.maintenance.data.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MaintenanceInfoDOJsonAdapter(moshi: Moshi) : JsonAdapter<MaintenanceInfoDO>() {
    /**
     * The position of each name here is the index selectName returns, so 0 means generalInfo and 1
     * means sectionsInfo. Reordering these names changes which branch runs.
     */
    private val options = JsonReader.Options.of("generalInfo", "sectionsInfo")
    private val generalInfoAdapter =
        moshi.adapter<MaintenanceGeneralInfoDO>(MaintenanceGeneralInfoDO::class.java, emptySet(), "generalInfo")
    private val sectionsInfoAdapter = moshi.adapter<Map<String, MaintenanceSectionInfoDO>>(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            MaintenanceSectionInfoDO::class.java
        ), emptySet(), "sectionsInfo"
    )

    override fun
            fromJson(reader: JsonReader): MaintenanceInfoDO {
        var generalInfo: MaintenanceGeneralInfoDO? = null
        var sectionsInfo: Map<String, MaintenanceSectionInfoDO>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> generalInfo = generalInfoAdapter.fromJson(reader)
                1 -> sectionsInfo = sectionsInfoAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched name is still pending, so it has to be skipped before its
                    // value. If a known key repeats, the later value replaces the earlier one.
                    reader.skipName()
                    reader.skipValue()
                }
            }


        }
        reader.endObject()
        return MaintenanceInfoDO(generalInfo, sectionsInfo)
    }

    override fun toJson(writer: JsonWriter, value: MaintenanceInfoDO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("generalInfo")
        generalInfoAdapter.toJson(writer, value.generalInfo)
        writer.name("sectionsInfo")
        sectionsInfoAdapter.toJson(writer, value.sectionsInfo)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"MaintenanceInfoDO"})"
}
