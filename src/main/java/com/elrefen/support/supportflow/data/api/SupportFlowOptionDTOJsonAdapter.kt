/*
 * Converts SupportFlowOptionDTO to and from JSON by hand, matching each key against a fixed name
 * table. fromJson reads keys in any order into local nullable slots and skips unknown keys. It
 * builds the DTO only after the object closes, so required fields are checked at the end. toJson
 * writes all seven keys in a fixed order. Three delegate adapters, obtained once from the Moshi
 * instance, do the per-value work.
 */
package com.elrefen.support.supportflow.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [SupportFlowOptionDTO].
 */
@Suppress("DEPRECATION")
internal class SupportFlowOptionDTOJsonAdapter(moshi: Moshi) : JsonAdapter<SupportFlowOptionDTO>() {

    /**
     * The order here fixes the index that selectName returns, so each position must match the
     * branch numbers in fromJson; inserting a name in the middle shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of(
            "optionType",
            "text",
            "detailText",
            "contextValue",
            "nextStepId",
            "url",
            "eventTracking"
        )

    /**
     * Serves more than optionType: detailText, contextValue, nextStepId and url also read and
     * write through this one nullable string adapter.
     */
    private val optionTypeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "optionType")

    private val textAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    private val eventTrackingAdapter: JsonAdapter<SupportFlowTrackingDTO> =
        moshi.adapter(SupportFlowTrackingDTO::class.java, emptySet(), "eventTracking")

    override fun fromJson(reader: JsonReader): SupportFlowOptionDTO {
        var optionType: String? = null
        var text: String? = null
        var detailText: String? = null
        var contextValue: String? = null
        var nextStepId: String? = null
        var url: String? = null
        var eventTracking: SupportFlowTrackingDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1, and a repeated key simply overwrites the earlier value, so the
            // last occurrence wins.
            when (reader.selectName(options)) {
                0 -> optionType = optionTypeAdapter.fromJson(reader)
                1 -> {
                    // A JSON null for text fails here at once, unlike an absent key, which fails
                    // only after the loop.
                    text = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "text",
                        "text",
                        reader
                    )
                }
                2 -> {
                    detailText = optionTypeAdapter.fromJson(reader)
                }
                3 -> {
                    contextValue = optionTypeAdapter.fromJson(reader)
                }
                4 -> {
                    nextStepId = optionTypeAdapter.fromJson(reader)
                }
                5 -> {
                    url = optionTypeAdapter.fromJson(reader)
                }
                6 -> {
                    eventTracking = eventTrackingAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("eventTracking", "eventTracking", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in argument order, so an object missing both text and
        // eventTracking reports text.
        return SupportFlowOptionDTO(
            optionType = optionType,
            text = text ?: throw Util.missingProperty("text", "text", reader),
            detailText = detailText,
            contextValue = contextValue,
            nextStepId = nextStepId,
            url = url,
            eventTracking = eventTracking ?: throw Util.missingProperty(
                "eventTracking",
                "eventTracking",
                reader
            )
        )
    }

    /**
     * Rejects a null value outright; callers writing an optional option must wrap the adapter in
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: SupportFlowOptionDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("optionType")
        optionTypeAdapter.toJson(writer, value.optionType)
        writer.name("text")
        textAdapter.toJson(writer, value.text)
        writer.name("detailText")
        optionTypeAdapter.toJson(writer, value.detailText)
        writer.name("contextValue")
        optionTypeAdapter.toJson(writer, value.contextValue)
        writer.name("nextStepId")
        optionTypeAdapter.toJson(writer, value.nextStepId)
        writer.name("url")
        optionTypeAdapter.toJson(writer, value.url)
        writer.name("eventTracking")
        eventTrackingAdapter.toJson(writer, value.eventTracking)
        writer.endObject()
    }

    /**
     * Gives a fixed label for this adapter when it is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(SupportFlowOptionDTO)"
    }
}
