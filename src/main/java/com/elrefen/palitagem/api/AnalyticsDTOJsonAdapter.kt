/*
 * Reads and writes AnalyticsDTO as a JSON object with the keys page_view and event. Each value
 * goes to an adapter obtained once from the Moshi instance when this adapter is built. fromJson
 * walks the object's names, matches each against a fixed option table and keeps the last value
 * seen for each key. toJson writes both names in a fixed order. Only event is mandatory: it must
 * appear and must not be null.
 */
package com.elrefen.palitagem.api

@Suppress("unused")
internal class AnalyticsDTOJsonAdapter(
    moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<com.elrefen.palitagem.api.AnalyticsDTO>() {

    /**
     * The order matters because selectName returns 0 for page_view and 1 for event, matching the
     * when branches in fromJson.
     */
    private val options = com.squareup.moshi.JsonReader.Options.of(
        "page_view",
        "event"
    )

    private val pageViewAdapter: com.squareup.moshi.JsonAdapter<com.elrefen.palitagem.api.PageViewDTO?> = moshi.adapter(com.elrefen.palitagem.api.PageViewDTO::class.java, emptySet(), "pageView")

    private val eventAdapter: com.squareup.moshi.JsonAdapter<com.elrefen.palitagem.api.EventDTO> = moshi.adapter(com.elrefen.palitagem.api.EventDTO::class.java, emptySet(), "event")

    @Suppress("UNCHECKED_CAST")
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("AnalyticsDTO").append(')') }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): com.elrefen.palitagem.api.AnalyticsDTO {
        var pageView: com.elrefen.palitagem.api.PageViewDTO? = null
        var event: com.elrefen.palitagem.api.EventDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // There is no null check here, so whatever the adapter returns, including
                    // null, is stored; a repeated key overwrites the earlier value.
                    pageView = pageViewAdapter.fromJson(reader)
                }
                1 -> {
                    // A present but null event fails at once, while an absent event fails only
                    // after the whole object has been read.
                    event = eventAdapter.fromJson(reader)
                            ?: throw com.squareup.moshi.internal.Util.unexpectedNull("event", "event",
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
        return com.elrefen.palitagem.api.AnalyticsDTO(
            pageView = pageView,
            event = event ?: throw com.squareup.moshi.internal.Util.missingProperty("event", "event", reader)
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: com.elrefen.palitagem.api.AnalyticsDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("page_view")
        // A null page view is still handed to the writer, whose serializeNulls setting decides
        // whether the pair reaches the output.
        pageViewAdapter.toJson(writer, value_.pageView)
        writer.name("event")
        eventAdapter.toJson(writer, value_.event)
        writer.endObject()
    }
}
