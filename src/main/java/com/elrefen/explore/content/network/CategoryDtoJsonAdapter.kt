/*
 * Converts CategoryDto to and from JSON using a name table and delegate adapters obtained from
 * Moshi: one string adapter shared by both string fields and one for the nested asset. fromJson
 * collects fields in any order, skips unknown names and checks required fields only after
 * endObject. toJson writes all three names in a fixed order.
 */
package com.elrefen.explore.content.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CategoryDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoryDto>() {

    /**
     * Indices follow this order, matched by the when below: 0 is id, 1 is name, 2 is asset.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "asset")

    /**
     * One adapter serves both id and name; the third argument only names the field Moshi reports.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val assetAdapter: JsonAdapter<AssetDto?> = moshi.adapter(AssetDto::class.java, emptySet(), "asset")

    override fun fromJson(reader: JsonReader): CategoryDto {
        var id: String? = null
        var name: String? = null
        var asset: AssetDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                // Unlike the string fields, a null or missing asset is accepted and leaves the
                // field null.
                2 -> asset = assetAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example {"id":"a"} throws a missing-property error for name here, while
        // {"id":"a","name":null} already throws unexpected-null inside the loop.
        return CategoryDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                asset = asset
        )
    }

    override fun toJson(writer: JsonWriter, value: CategoryDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("asset")
        assetAdapter.toJson(writer, value.asset)
        writer.endObject()
    }

    override fun toString(): String {
        // 33 is the exact length of "GeneratedJsonAdapter(CategoryDto)": 21 + 11 + 1 characters.
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("CategoryDto").append(")")
        }
    }
}
