/*
 * Converts PageViewDTO to and from a JSON object with the keys name and page_path. Both fields are
 * nullable, so one String adapter handles both and fromJson never throws for missing or null
 * values. An empty object yields PageViewDTO(null, null).
 */
package com.elrefen.palitagem.api

@Suppress("unused")
internal class PageViewDTOJsonAdapter(
    moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<com.elrefen.palitagem.api.PageViewDTO>() {

    private val options = com.squareup.moshi.JsonReader.Options.of(
        "name",
        "page_path"
    )

    /**
     * It is declared nullable so that a JSON null passes through for either field.
     */
    private val stringAdapter: com.squareup.moshi.JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    @Suppress("UNCHECKED_CAST")
    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("PageViewDTO").append(')') }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): com.elrefen.palitagem.api.PageViewDTO {
        var name: String? = null
        var pagePath: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                }
                1 -> {
                    pagePath = stringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return com.elrefen.palitagem.api.PageViewDTO(
            name = name,
            pagePath = pagePath
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: com.elrefen.palitagem.api.PageViewDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        // Both names are written even for null values; the writer's serializeNulls setting decides
        // whether a null pair reaches the output.
        stringAdapter.toJson(writer, value_.name)
        writer.name("page_path")
        stringAdapter.toJson(writer, value_.pagePath)
        writer.endObject()
    }
}
