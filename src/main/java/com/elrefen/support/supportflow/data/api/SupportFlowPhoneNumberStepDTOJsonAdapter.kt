/*
 * Converts SupportFlowPhoneNumberStepDTO to and from JSON. fromJson fills five nullable locals
 * from keys in any order and skips unknown keys. After the object closes it throws for any
 * required field still unset. toJson writes the five keys in a fixed order. Only three delegate
 * adapters exist, so one non-null string adapter serves title and contextKey, and one nullable
 * string adapter serves placeholder and nextStepId.
 */
package com.elrefen.support.supportflow.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [SupportFlowPhoneNumberStepDTO].
 */
@Suppress("DEPRECATION")
internal class SupportFlowPhoneNumberStepDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<SupportFlowPhoneNumberStepDTO>() {

    /**
     * Positions 0 to 4 here are the branch numbers in fromJson and must stay aligned with them.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of(
            "title",
            "placeholder",
            "contextKey",
            "nextStepId",
            "eventTracking"
        )

    /**
     * Also reads and writes contextKey, which is a required string like title.
     */
    private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Also carries nextStepId, the other optional string.
     */
    private val placeholderAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "placeholder")

    private val eventTrackingAdapter: JsonAdapter<SupportFlowTrackingDTO> =
        moshi.adapter(SupportFlowTrackingDTO::class.java, emptySet(), "eventTracking")

    override fun fromJson(reader: JsonReader): SupportFlowPhoneNumberStepDTO {
        var title: String? = null
        var placeholder: String? = null
        var contextKey: String? = null
        var nextStepId: String? = null
        var eventTracking: SupportFlowTrackingDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 marks a name not in the table, and duplicate keys overwrite, so the last value
            // wins.
            when (reader.selectName(options)) {
                0 -> {
                    title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title",
                        "title",
                        reader
                    )
                }
                1 -> {
                    placeholder = placeholderAdapter.fromJson(reader)
                }
                2 -> {
                    // contextKey is required here, so a JSON null fails at once; for example
                    // {"contextKey":null} throws before any later key is read.
                    contextKey = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "contextKey",
                        "contextKey",
                        reader
                    )
                }
                3 -> {
                    nextStepId = placeholderAdapter.fromJson(reader)
                }
                4 -> {
                    eventTracking = eventTrackingAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("eventTracking", "eventTracking", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, so the reader is positioned after this object for
        // its caller.
        reader.endObject()
        // Checks run in argument order, so an object holding only title and placeholder reports
        // contextKey as missing, not eventTracking.
        return SupportFlowPhoneNumberStepDTO(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            placeholder = placeholder,
            contextKey = contextKey ?: throw Util.missingProperty(
                "contextKey",
                "contextKey",
                reader
            ),
            nextStepId = nextStepId,
            eventTracking = eventTracking ?: throw Util.missingProperty(
                "eventTracking",
                "eventTracking",
                reader
            )
        )
    }

    /**
     * A null value throws; wrap the adapter with nullSafe to write optional steps.
     */
    override fun toJson(writer: JsonWriter, value: SupportFlowPhoneNumberStepDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("placeholder")
        placeholderAdapter.toJson(writer, value.placeholder)
        writer.name("contextKey")
        titleAdapter.toJson(writer, value.contextKey)
        writer.name("nextStepId")
        placeholderAdapter.toJson(writer, value.nextStepId)
        writer.name("eventTracking")
        eventTrackingAdapter.toJson(writer, value.eventTracking)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SupportFlowPhoneNumberStepDTO)"
    }
}
