/*
 * Reads and writes VoucherSubscriptionFlowContentDto as a JSON object using Moshi streaming. Key
 * names are matched against a prebuilt options table, and each value is handed to a nested
 * adapter. The DTO is built only after the object is closed and every field has been seen, so the
 * key order in the input does not matter.
 */
package com.elrefen.loyalty.subscriptionflow.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VoucherSubscriptionFlowContentDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VoucherSubscriptionFlowContentDto>() {

    /**
     * The index order here must match the when branches in fromJson: 0 is completedAction, 1 is
     * name and 2 is category.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "completedAction", "name", "category"
    )
    private val completedActionAdapter: JsonAdapter<ActionDto> = moshi.adapter<ActionDto>(
        ActionDto::class.java, emptySet(), "completedAction"
    )
    /**
     * This single String adapter also serves category, since both are plain strings with no
     * qualifier annotations.
     */
    private val nameAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "name"
    )
    override fun toString(): String = "GeneratedJsonAdapter(VoucherSubscriptionFlowContentDto)"

    override fun fromJson(reader: JsonReader): VoucherSubscriptionFlowContentDto? {
        var completedAction: ActionDto? = null
        var name: String? = null
        var category: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys yield -1 and are skipped. A repeated key simply overwrites the value
            // read earlier.
            when (reader.selectName(options)) {
                0 -> completedAction = completedActionAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("completedAction", "completedAction", reader)

                1 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "name", reader
                )

                2 -> category = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "category", "category", reader
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws missingProperty here. An explicit JSON null for a key
        // was already rejected inside the loop as unexpectedNull.
        return VoucherSubscriptionFlowContentDto(
            completedAction = completedAction ?: throw Util.missingProperty(
                "completedAction", "completedAction", reader
            ),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            category = category ?: throw Util.missingProperty("category", "category", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: VoucherSubscriptionFlowContentDto?) {
        if (value == null) {
            // Nullable values must go through nullSafe(), which deals with null before this
            // adapter is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write " + "nullable values.")
        }
        // Keys are always written in the fixed order completedAction, name, category.
        writer.beginObject()
        writer.name("completedAction")
        completedActionAdapter.toJson(writer, value.completedAction)
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("category")
        nameAdapter.toJson(writer, value.category)
        writer.endObject()
    }
}
