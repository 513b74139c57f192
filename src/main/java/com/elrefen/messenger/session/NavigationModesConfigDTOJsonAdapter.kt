/*
 * Converts NavigationModesConfigDTO to and from JSON with Moshi, reading and writing a single
 * urlPatterns array. It uses a list adapter built once from the given Moshi instance. fromJson
 * collects the list, skips unknown keys and constructs the DTO, while toJson writes the list back
 * and closes the object itself.
 */
package com.elrefen.messenger.session

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import unnamed.ClientEventSerializer
import unnamed.EmptyAnnotations

class NavigationModesConfigDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NavigationModesConfigDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("urlPatterns")
    private val urlPatternListAdapter: JsonAdapter<List<UrlPatternDTO>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java, UrlPatternDTO::class.java
        ), EmptyAnnotations.INSTANCE, "urlPatternDTOs"
    )

    override fun fromJson(reader: JsonReader): NavigationModesConfigDTO {
        var urlPatterns: List<UrlPatternDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    urlPatterns = urlPatternListAdapter.fromJson(reader)
                    // An explicit null array fails with a data exception, while an absent key is
                    // tolerated below.
                    if (urlPatterns == null) {
                        throw Util.unexpectedNull(
                            "urlPatternDTOs", "urlPatterns",
                            reader
                        )
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing urlPatterns key yields an empty list, so the DTO never holds a null list.
        return NavigationModesConfigDTO(urlPatterns ?: ArrayList())
    }

    override fun toJson(
        writer: JsonWriter,
        value: NavigationModesConfigDTO?
    ) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("urlPatterns")
        urlPatternListAdapter.toJson(writer, value.urlPatternDTOs)
        writer.endObject()
    }

    /**
     * 46 is the label's length: 21 for GeneratedJsonAdapter(, 24 for NavigationModesConfigDTO and
     * 1 for the parenthesis.
     */
    override fun toString(): String = ClientEventSerializer.concatWithCapacity(
        46,
        "GeneratedJsonAdapter(NavigationModesConfigDTO)"
    )
}
