/*
 * Reads and writes MaintenanceInfoDTO as JSON, handing the general block and the sections map to
 * adapters obtained from the Moshi instance. Both properties are nullable and have no defaults, so
 * a missing key simply leaves null and the constructor is called directly.
 */
package com.elrefen.maintenance.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class MaintenanceInfoDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MaintenanceInfoDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of("general", "sections")

    private val generalInfoAdapter: JsonAdapter<MaintenanceGeneralInfoDTO> =
            moshi.adapter(MaintenanceGeneralInfoDTO::class.java, emptySet(), "generalInfo")

    /**
     * The map type is built with Types.newParameterizedType so that Moshi resolves an adapter for
     * String keys and MaintenanceSectionInfoDTO values.
     */
    private val sectionsInfoAdapter: JsonAdapter<Map<String, MaintenanceSectionInfoDTO>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                MaintenanceSectionInfoDTO::class.java
            ),
            emptySet(),
            "sectionsInfo"
        )

    override fun fromJson(reader: JsonReader): MaintenanceInfoDTO {
        var general: MaintenanceGeneralInfoDTO? = null
        var sections: Map<String, MaintenanceSectionInfoDTO>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key appears more than once, the last value read wins, because each branch
                // just reassigns.
                0 -> general = generalInfoAdapter.fromJson(reader)

                1 -> sections = sectionsInfoAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return MaintenanceInfoDTO(
            generalInfo = general,
            sectionsInfo = sections
        )
    }

    override fun toJson(writer: JsonWriter, value_: MaintenanceInfoDTO?) {
        // Throws rather than writing a bare null; wrapping this adapter with nullSafe lets callers
        // write null values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("general")
        generalInfoAdapter.toJson(writer, value_.generalInfo)

        writer.name("sections")
        sectionsInfoAdapter.toJson(writer, value_.sectionsInfo)

        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(")
        append("MaintenanceInfoDTO")
        append(')')
    }
}
