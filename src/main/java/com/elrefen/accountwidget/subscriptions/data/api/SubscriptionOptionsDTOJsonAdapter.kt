/*
 * Reads and writes SubscriptionOptionsDTO as a JSON object with two keys using Moshi. The
 * constructor gets one delegate adapter per key from the given Moshi instance. fromJson matches
 * each name against the prepared options and gathers both values before building the DTO. toJson
 * always writes both keys in the same order.
 */
package com.elrefen.accountwidget.subscriptions.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.elrefen.accountwidget.subscriptions.data.SubscriptionOptionJsonModel

internal class SubscriptionOptionsDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SubscriptionOptionsDTO>() {
    /**
     * selectName returns each name's index here, so 0 means "introduction" and 1 means
     * "subscriptions" in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "introduction",
        "subscriptions",
    )
    private val introductionAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "introduction",
    )
    /**
     * The parameterized type lets Moshi supply a collection adapter that delegates each element to
     * the model's adapter.
     */
    private val subscriptionsAdapter: JsonAdapter<Collection<SubscriptionOptionJsonModel>> =
        moshi.adapter<Collection<SubscriptionOptionJsonModel>>(
            Types.newParameterizedType(
                Collection::class.java,
                SubscriptionOptionJsonModel::class.java,
            ),
            emptySet(),
            "subscriptions",
        )

    override fun toString(): String = "GeneratedJsonAdapter(SubscriptionOptionsDTO)"

    override fun fromJson(reader: JsonReader): SubscriptionOptionsDTO {
        var introduction: String? = null
        var subscriptions: Collection<SubscriptionOptionJsonModel>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Null is accepted, and a repeated key overwrites the earlier value.
                0 -> introduction = introductionAdapter.fromJson(reader)
                // An explicit JSON null fails with a path-bearing error, while an absent key does
                // not.
                1 -> subscriptions = subscriptionsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("subscriptions", "subscriptions", reader)
                -1 -> {
                    // Unrecognised keys are dropped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing "subscriptions" key takes the class's default, an empty list.
        return SubscriptionOptionsDTO(
            introduction = introduction,
            subscriptions = subscriptions ?: emptyList(),
        )
    }

    override fun toJson(writer: JsonWriter, value: SubscriptionOptionsDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("introduction")
        // Whether a null introduction is emitted depends on the writer's serializeNulls setting.
        introductionAdapter.toJson(writer, value.introduction)
        writer.name("subscriptions")
        subscriptionsAdapter.toJson(writer, value.subscriptions)
        writer.endObject()
    }
}
