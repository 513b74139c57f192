/*
 * Converts a ContentDto to and from a JSON object with two required list properties, categories
 * and modules. Each list goes through an adapter taken from the supplied Moshi instance at
 * construction, so element conversion is left to the CategoryDto and ModuleDto adapters. fromJson
 * gathers both lists while scanning the object's keys and builds the DTO only after the object is
 * closed. toJson writes both keys in a fixed order.
 */
package com.elrefen.explore.content.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ContentDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ContentDto>() {

    /**
     * Key order fixes the selectName result: "categories" is 0 and "modules" is 1.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of("categories", "modules")

    val listOfCategoryDtoAdapter: JsonAdapter<List<CategoryDto>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CategoryDto::class.java),
            emptySet(),
            "categories",
        )

    val listOfModuleDtoAdapter: JsonAdapter<List<ModuleDto>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ModuleDto::class.java),
            emptySet(),
            "modules",
        )

    override fun fromJson(reader: JsonReader): ContentDto {
        var categories: List<CategoryDto>? = null
        var modules: List<ModuleDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once; a repeated key simply overwrites the
                // earlier list.
                0 -> categories = listOfCategoryDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("categories", "categories", reader)

                1 -> modules = listOfModuleDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("modules", "modules", reader)

                -1 -> {
                    // Unknown keys are consumed together with their values, so the loop stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared fails here, after endObject, with a missing-property error
        // that is distinct from the explicit-null error in the loop.
        return ContentDto(
            categories = categories ?: throw Util.missingProperty("categories", "categories", reader),
            modules = modules ?: throw Util.missingProperty("modules", "modules", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ContentDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categories")
        listOfCategoryDtoAdapter.toJson(writer, value.categories)
        writer.name("modules")
        listOfModuleDtoAdapter.toJson(writer, value.modules)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ContentDto)"
}
