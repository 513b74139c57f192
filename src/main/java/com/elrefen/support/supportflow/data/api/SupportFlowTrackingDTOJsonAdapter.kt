/*
 * Converts SupportFlowTrackingDTO to and from a JSON object with three required strings and a
 * nullable "label". fromJson collects each field by its index in options and skips unknown keys.
 * After the object ends, it throws if any required field was never set. toJson writes all four
 * keys in the order they are declared.
 */
package com.elrefen.support.supportflow.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SupportFlowTrackingDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SupportFlowTrackingDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("screenName", "category",
	  "action", "label")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
	  "screenName")
    /**
     * Label has its own adapter with a nullable type, so a JSON null is stored instead of being
     * rejected as it is for the required strings.
     */
    private val labelAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
	  "label")

    override fun fromJson(reader: JsonReader): SupportFlowTrackingDTO {
        reader.beginObject()
        var screenName: String? = null
        var category: String? = null
        var action: String? = null
        var label: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> screenName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenName",
				"screenName", reader)
                1 -> category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
				"category", reader)
                2 -> action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
				"action", reader)
                // There is no null check here, so both "label":null and a missing label leave
                // label null.
                3 -> label = labelAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"screenName":"S","category":"C"} the missing action throws a missing-property
        // error, even though the label may be left out.
        return SupportFlowTrackingDTO(
            screenName = screenName ?: throw Util.missingProperty("screenName", "screenName",
			reader),
            category = category ?: throw Util.missingProperty("category", "category", reader),
            action = action ?: throw Util.missingProperty("action", "action", reader),
            label = label
        )
    }

    override fun toJson(writer: JsonWriter, value_: SupportFlowTrackingDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screenName")
        stringAdapter.toJson(writer, value_.screenName)
        writer.name("category")
        stringAdapter.toJson(writer, value_.category)
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        // The label name is written even when the value is null; Moshi's JsonWriter drops a name
        // followed by a null value unless serializeNulls is turned on.
        writer.name("label")
        labelAdapter.toJson(writer, value_.label)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("SupportFlowTrackingDTO").append(')')
    }

}
