/*
 * Converts the badge object, whose only key is nativeLogic, to and from BadgeDTO, and hands the
 * value to whatever adapter Moshi supplies for NativeLogicDTO. Unlike the fields of the action
 * adapter, this property is required: reading fails if it is absent or null.
 */
package com.elrefen.messenger.bottomnavbar.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TopNavBarDTO_TopNavBarActionDTO_BadgeDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopNavBarDTO.TopNavBarActionDTO.BadgeDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("nativeLogic")

    private val nativeLogicAdapter: JsonAdapter<TopNavBarDTO.TopNavBarActionDTO.BadgeDTO.NativeLogicDTO>
            = moshi.adapter(TopNavBarDTO.TopNavBarActionDTO.BadgeDTO.NativeLogicDTO::class.java,
            emptySet(), "nativeLogic")

    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("TopNavBarDTO.TopNavBarActionDTO.BadgeDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): TopNavBarDTO.TopNavBarActionDTO.BadgeDTO {
        var nativeLogic: TopNavBarDTO.TopNavBarActionDTO.BadgeDTO.NativeLogicDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, so only nativeLogic affects the result.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    nativeLogic = nativeLogicAdapter.fromJson(reader)
                    // An explicit JSON null fails at once, with an error that names the key and
                    // the reader path.
                    if (nativeLogic == null) {
                        throw Util.unexpectedNull("nativeLogic", "nativeLogic", reader)
                    }
                }
            }
        }
        reader.endObject()
        return TopNavBarDTO.TopNavBarActionDTO.BadgeDTO(
                nativeLogic = nativeLogic ?: throw Util.missingProperty("nativeLogic",
                        "nativeLogic", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TopNavBarDTO.TopNavBarActionDTO.BadgeDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nativeLogic")
        nativeLogicAdapter.toJson(writer, value_.nativeLogic)
        writer.endObject()
    }
}
