/*
 * Reads and writes Channel as a JSON object with the keys "modality" and "appId". A single String
 * adapter from Moshi serves both fields, for reading and for writing. fromJson accepts the keys in
 * any order and skips all others. It throws if either key is null or missing. toJson writes
 * modality first, then appId.
 */
package com.elrefen.directline.model.channeldata.request.context

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The [JsonAdapter] for [Channel].
 */
@Suppress("NON_PUBLIC_CALL_FROM_PUBLIC_INLINE")
class ChannelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Channel>() {
    /**
     * The [JsonReader.Options] object used with [JsonReader.selectName] to determine
     * which JSON key was read.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("modality", "appId")

    /**
     * The [JsonAdapter] for [String].
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "modality")

    /**
     * The capacity of 29 is 21 for "GeneratedJsonAdapter(", 7 for "Channel" and 1 for ")".
     */
    override fun toString(): String = buildString(29) {
        append(
            "GeneratedJsonAdapter(",
        )
        append("Channel")
        append(')')
    }

    override fun fromJson(reader: JsonReader): Channel {
        var _modality: String? = null
        var _appId: String? = null
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            // Index 0 is "modality" and 1 is "appId", matching their order in options; -1 means an
            // unknown key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Both branches use the same String adapter; only the names passed to the
                    // error differ.
                    _modality = stringAdapter.fromJson(
                        reader,
                    ) ?: throw Util.unexpectedNull(
                        "modality",
                        "modality",
                        reader,
                    )
                }
                1 -> {
                    _appId = stringAdapter.fromJson(
                        reader,
                    ) ?: throw Util.unexpectedNull(
                        "appId",
                        "appId",
                        reader,
                    )
                }
            }
        }
        reader.endObject()
        // For input {"modality":"voice"} the loop completes and this step throws because appId is
        // missing; if both keys are missing, modality is reported first.
        return Channel(
            modality = _modality ?: throw Util.missingProperty(
                "modality",
                "modality",
                reader,
            ),
            appId = _appId ?: throw Util.missingProperty(
                "appId",
                "appId",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: Channel?) {
        // A null Channel is refused; wrap this adapter with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("modality")
        stringAdapter.toJson(
            writer,
            value_.modality,
        )
        writer.name("appId")
        stringAdapter.toJson(
            writer,
            value_.appId,
        )
        writer.endObject()
    }
}
