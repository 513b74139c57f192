/*
 * Maps ParamDTO to a two-key JSON object, key and value, both strings that must be present and
 * non-null. A single String adapter fetched from Moshi serves both fields for reading and writing.
 * Unknown keys are skipped, a repeated key keeps its last value, and the order of fields in the
 * input does not matter.
 */
package com.elrefen.palitagem.api

@Suppress("unused")
internal class EventDTO_GA4EventDTO_ParamDTOJsonAdapter(
    moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<com.elrefen.palitagem.api.EventDTO.GA4EventDTO.ParamDTO>() {

    private val options = com.squareup.moshi.JsonReader.Options.of(
        "key",
        "value"
    )

    /**
     * One adapter is enough because both fields share the non-null String type; the null checks
     * live in fromJson, not in the adapter.
     */
    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")

    @Suppress("UNCHECKED_CAST")
    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("EventDTO.GA4EventDTO.ParamDTO").append(')')
            }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): com.elrefen.palitagem.api.EventDTO.GA4EventDTO.ParamDTO {
        var key: String? = null
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    key = stringAdapter.fromJson(reader)
                            ?: throw com.squareup.moshi.internal.Util.unexpectedNull("key", "key",
                                    reader)
                }
                1 -> {
                    // This is parsed like key: a JSON null throws at once, while a missing value
                    // throws from the check that runs after endObject.
                    value_ = stringAdapter.fromJson(reader)
                            ?: throw com.squareup.moshi.internal.Util.unexpectedNull("value__", "value",
                                    reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return com.elrefen.palitagem.api.EventDTO.GA4EventDTO.ParamDTO(
            key = key ?: throw com.squareup.moshi.internal.Util.missingProperty("key", "key", reader),
            value = value_ ?: throw com.squareup.moshi.internal.Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: com.elrefen.palitagem.api.EventDTO.GA4EventDTO.ParamDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
