/*
 * Converts GA4EventDTO to and from a JSON object holding event_name and a list of parameter
 * objects under event_params. The string and list adapters are resolved once from Moshi when this
 * adapter is built. The list adapter is requested for List<ParamDTO>, so each element goes through
 * the ParamDTO adapter Moshi supplies. Both fields are required, and the base class's event_type
 * is neither consumed nor emitted.
 */
package com.elrefen.palitagem.api

@Suppress("unused")
internal class EventDTO_GA4EventDTOJsonAdapter(
    moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<com.elrefen.palitagem.api.EventDTO.GA4EventDTO>() {

    private val options = com.squareup.moshi.JsonReader.Options.of(
        "event_name",
        "event_params"
    )

    private val eventNameAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "eventName")

    /**
     * newParameterizedType builds the List<ParamDTO> type, so the element type is known when Moshi
     * resolves the list adapter.
     */
    private val eventParamsAdapter: com.squareup.moshi.JsonAdapter<List<com.elrefen.palitagem.api.EventDTO.GA4EventDTO.ParamDTO>> = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List::class.java, com.elrefen.palitagem.api.EventDTO.GA4EventDTO.ParamDTO::class.java), emptySet(), "eventParams")

    @Suppress("UNCHECKED_CAST")
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("EventDTO.GA4EventDTO").append(')') }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): com.elrefen.palitagem.api.EventDTO.GA4EventDTO {
        var eventName: String? = null
        var eventParams: List<com.elrefen.palitagem.api.EventDTO.GA4EventDTO.ParamDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null fails here with unexpectedNull, while a key that never appears
                    // fails later with missingProperty when the object is built.
                    eventName = eventNameAdapter.fromJson(reader)
                            ?: throw com.squareup.moshi.internal.Util.unexpectedNull("eventName", "event_name",
                                    reader)
                }
                1 -> {
                    // An empty array is accepted and yields an empty list; only null or absence is
                    // rejected.
                    eventParams = eventParamsAdapter.fromJson(reader)
                            ?: throw com.squareup.moshi.internal.Util.unexpectedNull("eventParams", "event_params",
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
        return com.elrefen.palitagem.api.EventDTO.GA4EventDTO(
            eventName = eventName ?: throw com.squareup.moshi.internal.Util.missingProperty("eventName", "event_name", reader),
            eventParams = eventParams ?: throw com.squareup.moshi.internal.Util.missingProperty("eventParams", "event_params", reader)
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: com.elrefen.palitagem.api.EventDTO.GA4EventDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in a fixed order, event_name then event_params, whatever order they
        // were read in.
        writer.beginObject()
        writer.name("event_name")
        eventNameAdapter.toJson(writer, value_.eventName)
        writer.name("event_params")
        eventParamsAdapter.toJson(writer, value_.eventParams)
        writer.endObject()
    }
}
