/*
 * Reads and writes NavigationModesPatternsDTO as a JSON object with "modes" and "patterns" keys,
 * handing each value to a Moshi adapter that is resolved once when this adapter is built. fromJson
 * accepts the keys in any order and skips unknown ones. It throws if either key is missing or
 * holds null. toJson writes both keys in a fixed order and rejects a null value.
 */
package com.elrefen.messenger.config.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class NavigationModesPatternsDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NavigationModesPatternsDTO>() {
    /**
     * The index order must match the branches in fromJson, where 0 is modes and 1 is patterns;
     * selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("modes", "patterns")

    private val modesAdapter: JsonAdapter<List<WebNavigationModeStorageDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                WebNavigationModeStorageDTO::class.java), emptySet(), "modes")

    /**
     * The inner type is Set<String>, so duplicate strings within one inner JSON array collapse
     * into a single entry.
     */
    private val patternsAdapter: JsonAdapter<List<Set<String>>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            Types.newParameterizedType(Set::class.java, String::class.java)), emptySet(),
            "patterns")

    override fun fromJson(reader: JsonReader): NavigationModesPatternsDTO {
        var modes: List<WebNavigationModeStorageDTO>? = null
        var patterns: List<Set<String>>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once. A repeated key overwrites the earlier
                // value.
                0 -> modes = modesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modes",
                        "modes", reader)
                1 -> patterns = patternsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("patterns", "patterns", reader)
                -1 -> {
                    // Both the name and the value of an unknown key are consumed, so the reader
                    // lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are found only after the whole object is read, so {"modes":[]} parses its
        // modes and then fails here on patterns.
        return NavigationModesPatternsDTO(modes = modes ?: throw Util.missingProperty("modes",
                "modes", reader), patterns = patterns ?: throw Util.missingProperty("patterns",
                "patterns", reader))
    }

    override fun toJson(writer: JsonWriter, value_: NavigationModesPatternsDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("modes")
        modesAdapter.toJson(writer, value_.modes)
        writer.name("patterns")
        patternsAdapter.toJson(writer, value_.patterns)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("NavigationModesPatternsDTO").append(')')
    }
}
