/*
 * Reads and writes MaintenanceSectionInfoDO as a JSON object with six keys, each value passing
 * through its own adapter from Moshi. maintenanceEnabled, type, title, messages and primaryButton
 * are required, and secondaryButton is the only optional key. Reading runs in two phases. First a
 * loop fills nullable locals and rejects explicit nulls for required keys as it meets them. Then,
 * after endObject, any required local that is still null raises a missing-property error. Writing
 * emits all six keys in the options order.
 */
package com.elrefen.maintenance.data.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.elrefen.maintenance.data.model.TypeDTO

class MaintenanceSectionInfoDOJsonAdapter(moshi: Moshi) : JsonAdapter<MaintenanceSectionInfoDO>() {
    /**
     * The position of each name in this list is the index selectName returns and the when branches
     * match on, so 0 is maintenanceEnabled and 5 is secondaryButton.
     */
    private val options = JsonReader.Options.of("maintenanceEnabled", "type", "title", "messages", "primaryButton", "secondaryButton")
    private val maintenanceEnabledAdapter =
        moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "maintenanceEnabled")

    private val typeAdapter =
        moshi.adapter<TypeDTO>(TypeDTO::class.java, emptySet(), "type")

    private val titleAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")
    private val messagesAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ), emptySet(), "messages"
    )
    private val primaryButtonAdapter = moshi.adapter<CallToActionDO>(
        CallToActionDO::class.java, emptySet(), "primaryButton")

    /**
     * This adapter has the same CallToActionDO type as primaryButton and differs only in its name
     * label. Its result is accepted even when it is null.
     */
    private val secondaryButtonAdapter = moshi.adapter<CallToActionDO>(
        CallToActionDO::class.java, emptySet(), "secondaryButton")

    override fun fromJson(reader: JsonReader): MaintenanceSectionInfoDO {
        // Locals start null so that, after the loop, null means the key never appeared. Boolean is
        // boxed here for that reason.
        var maintenanceEnabled: Boolean? = null
        var type: TypeDTO? = null
        var title: String? = null
        var messages: List<String>? = null
        var primaryButton: CallToActionDO? = null
        var secondaryButton: CallToActionDO? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> maintenanceEnabled = maintenanceEnabledAdapter.fromJson(reader)
                    ?: throw unexpectedNull("maintenanceEnabled", "maintenanceEnabled", reader)
                1 -> type = typeAdapter.fromJson(reader)
                    ?: throw unexpectedNull("type", "type", reader)
                2 -> title = titleAdapter.fromJson(reader)
                    ?: throw unexpectedNull("title", "title", reader)
                3 -> messages = messagesAdapter.fromJson(reader)
                    ?: throw unexpectedNull("messages", "messages", reader)
                4 -> primaryButton = primaryButtonAdapter.fromJson(reader)
                    ?: throw unexpectedNull("primaryButton", "primaryButton", reader)
                // There is no null check here, so a missing or JSON null secondaryButton becomes
                // null in the result.
                5 -> secondaryButton = secondaryButtonAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped name first, then value. A repeated known key simply
                    // overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }


        }
        reader.endObject()

        // The checks run in declaration order, so when title and messages are both absent, the
        // error names title.
        if (maintenanceEnabled == null) {
            throw missingProperty("maintenanceEnabled", "maintenanceEnabled", reader)
        }

        if (type == null) {
            throw missingProperty("type", "type", reader)
        }

        if (title == null) {
            throw missingProperty("title", "title", reader)
        }

        if (messages == null) {
            throw missingProperty("messages", "messages", reader)
        }

        if (primaryButton == null) {
            throw missingProperty("primaryButton", "primaryButton", reader)
        }

        return MaintenanceSectionInfoDO(
            maintenanceEnabled = maintenanceEnabled,
            type = type,
            title = title,
            messages = messages,
            primaryButton = primaryButton,
            secondaryButton = secondaryButton
        )
    }

    override fun toJson(writer: JsonWriter, value: MaintenanceSectionInfoDO?) {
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
        // secondaryButton is always named, even when its value is null, and the null is left to
        // its adapter.
        secondaryButtonAdapter.toJson(writer, value.secondaryButton)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"MaintenanceSectionInfoDO"})"
}
