/*
 * Reads and writes SettingsDataCollection as a JSON object with the keys serviceComms and
 * marketingComms. Each nested object goes to the adapter Moshi provides for its DTO type. Neither
 * key is required, and unknown keys are skipped.
 */
package com.elrefen.messenger.settings.data.api.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SettingsDataCollectionJsonAdapter(moshi: Moshi) :
    JsonAdapter<SettingsDataCollection>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "serviceComms",
        "marketingComms"
    )

    /**
     * Both adapters are resolved from the passed Moshi instance, so nested parsing follows
     * whatever adapter it returns for each DTO class.
     */
    private val serviceCommsAdapter = moshi.adapter<ServiceCommsSettingDTO>(
        ServiceCommsSettingDTO::class.java, emptySet(), "serviceComms")
    private val marketingCommsAdapter = moshi.adapter<MarketingCommsSettingDTO>(
        MarketingCommsSettingDTO::class.java, emptySet(), "marketingComms")

    public override fun fromJson(reader: JsonReader): SettingsDataCollection {
        var serviceComms: ServiceCommsSettingDTO? = null
        var marketingComms: MarketingCommsSettingDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A repeated key overwrites the earlier value, so the last one wins.
                0 -> serviceComms = this.serviceCommsAdapter.fromJson(reader)
                1 -> marketingComms = this.marketingCommsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"serviceComms":{"receiveServiceComms":false},"x":1} gives a serviceComms DTO
        // holding false and a null marketingComms, and x is skipped.
        return SettingsDataCollection(serviceComms, marketingComms)
    }

    public override fun toJson(writer: JsonWriter, value_: SettingsDataCollection?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are written even when a field is null; the nested adapter decides what is
        // emitted for it.
        writer.beginObject()
        writer.name("serviceComms")
        this.serviceCommsAdapter.toJson(writer, value_.serviceComms)
        writer.name("marketingComms")
        this.marketingCommsAdapter.toJson(writer, value_.marketingComms)
        writer.endObject()
    }

    public override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("SettingsDataCollection").append(')')
    }
}
