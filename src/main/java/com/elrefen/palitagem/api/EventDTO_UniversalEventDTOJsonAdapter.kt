/*
 * Reads and writes UniversalEventDTO as a JSON object with event_name, action, description and
 * value. Two String adapters come from Moshi: one typed non-null for the required event_name and
 * action, and one typed nullable for the optional description and value. fromJson rejects a null
 * or absent required field and leaves an optional field null when it is absent or null. toJson
 * writes all four names in a fixed order.
 */
package com.elrefen.palitagem.api

@Suppress("unused")
internal class EventDTO_UniversalEventDTOJsonAdapter(
    moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<com.elrefen.palitagem.api.EventDTO.UniversalEventDTO>() {

    /**
     * Indices 0 to 3 follow this order and select the when branches in fromJson.
     */
    private val options = com.squareup.moshi.JsonReader.Options.of(
        "event_name",
        "action",
        "description",
        "value"
    )

    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "eventName")

    /**
     * This adapter is built from the same String class as stringAdapter; only the declared Kotlin
     * type differs, and fromJson's explicit checks enforce nullability.
     */
    private val optionalStringAdapter: com.squareup.moshi.JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")

    @Suppress("UNCHECKED_CAST")
    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("EventDTO.UniversalEventDTO").append(')') }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): com.elrefen.palitagem.api.EventDTO.UniversalEventDTO {
        var eventName: String? = null
        var action: String? = null
        var description: String? = null
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    eventName = stringAdapter.fromJson(reader)
                            ?: throw com.squareup.moshi.internal.Util.unexpectedNull("eventName", "event_name",
                                    reader)
                }
                1 -> {
                    action = stringAdapter.fromJson(reader)
                            ?: throw com.squareup.moshi.internal.Util.unexpectedNull("action", "action",
                                    reader)
                }
                2 -> {
                    // With no null check, a JSON null and a missing key both leave description
                    // null, so the two cases cannot be told apart afterwards.
                    description = optionalStringAdapter.fromJson(reader)
                }
                3 -> {
                    value_ = optionalStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return com.elrefen.palitagem.api.EventDTO.UniversalEventDTO(
            eventName = eventName ?: throw com.squareup.moshi.internal.Util.missingProperty("eventName", "event_name", reader),
            action = action ?: throw com.squareup.moshi.internal.Util.missingProperty("action", "action", reader),
            description = description,
            value = value_
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: com.elrefen.palitagem.api.EventDTO.UniversalEventDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("event_name")
        stringAdapter.toJson(writer, value_.eventName)
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("description")
        // A null description or value is still handed to the writer, which drops or emits the pair
        // according to its serializeNulls setting.
        optionalStringAdapter.toJson(writer, value_.description)
        writer.name("value")
        optionalStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
