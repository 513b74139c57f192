/*
 * Parses and writes DropdownStepDTO as a four-field JSON object. Each field goes through its own
 * Moshi adapter: strings, nullable strings, a list of OptionDTO, and a primitive boolean. fromJson
 * collects values in local variables in whatever order the names arrive. It then checks that
 * title, options and isFirstStep were all present and non-null before it builds the DTO. toJson
 * writes the fields in a fixed order.
 */
package com.elrefen.support.diagnostics.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DropdownStepDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DropdownStepDTO>() {
    /**
     * The index of each name is the branch number in fromJson: 0 title, 1 description, 2 options,
     * 3 isFirstStep. Reordering this list means renumbering the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "description",
        "options",
        "isFirstStep"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * This resolves to the same String type as stringAdapter. Only the missing null check in
     * fromJson makes description optional.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    private val listOfOptionDTOAdapter: JsonAdapter<List<OptionDTO>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, OptionDTO::class.java),
            emptySet(), "options")

    /**
     * Boolean::class.javaPrimitiveType asks Moshi for the primitive boolean adapter, which matches
     * the non-null isFirstStep property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isFirstStep")

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("DropdownStepDTO").append(')') }

    override fun fromJson(reader: JsonReader): DropdownStepDTO {
        var title: String? = null
        var description: String? = null
        var options_: List<OptionDTO>? = null
        var isFirstStep: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("title", "title", reader)
                // Description accepts JSON null and may be absent. In both cases it stays null.
                1 -> description = nullableStringAdapter.fromJson(reader)
                // The local is named options_ so it does not clash with the options name list, and
                // that name is what appears in error messages.
                2 -> options_ = listOfOptionDTOAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("options_", "options", reader)
                3 -> isFirstStep = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isFirstStep", "isFirstStep", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"title":"t","options":[],"isFirstStep":true} builds a step with a null
        // description and an empty option list. Dropping isFirstStep makes missingProperty throw
        // instead.
        return DropdownStepDTO(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                description = description,
                options = options_ ?: throw Util.missingProperty("options_", "options", reader),
                isFirstStep = isFirstStep ?: throw Util.missingProperty("isFirstStep",
                        "isFirstStep", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DropdownStepDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        // A null description is still passed to the writer. Moshi's JsonWriter drops that
        // name-value pair unless serializeNulls is on.
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("options")
        listOfOptionDTOAdapter.toJson(writer, value_.options)
        writer.name("isFirstStep")
        booleanAdapter.toJson(writer, value_.isFirstStep)
        writer.endObject()
    }
}
