/*
 * Reads and writes ApiAssistantConfig as a JSON object with four fixed keys. Reading matches names
 * by their index in the options table and skips unknown keys. It records in a bit mask which
 * properties were present. When all four appear, the primary constructor is used; otherwise a
 * synthetic constructor that takes the mask fills in the data class defaults. Writing always goes
 * through all four properties in the same order.
 */
package com.elrefen.assistant.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiAssistantConfigJsonAdapter(moshi: Moshi) : JsonAdapter<ApiAssistantConfig>() {
    /**
     * Cached after the first reflective lookup; if two threads race, both just repeat the lookup
     * and store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ApiAssistantConfig>? = null

    /**
     * The order here fixes the indices returned by selectName: 0 isEnabled, 1 shouldShowTab, 2
     * country, 3 interfaceLanguage.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isEnabled", "shouldShowTab", "country", "interfaceLanguage")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isEnabled")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "country")

    override fun fromJson(reader: JsonReader): ApiAssistantConfig {
        var isEnabled = false
        // This false is only a placeholder; if the key is missing, its mask bit stays set and the
        // synthetic constructor supplies the default true.
        var shouldShowTab = false
        var country: String? = null
        var interfaceLanguage: String? = null
        // Each cleared bit marks a property read from the JSON; the others take their default values
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is rejected for the Boolean fields, while the two string fields
                    // accept null.
                    isEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEnabled", "isEnabled", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    shouldShowTab = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shouldShowTab", "shouldShowTab", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    country = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    interfaceLanguage = stringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // Unknown keys are consumed with their values so the reader stays aligned for
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 has every bit set except the lowest four, meaning all properties were read. For
        // example, reading only isEnabled and country gives -1 → -2 → -6, so defaults are needed.
        if (mask == -16) {
            return ApiAssistantConfig(isEnabled, shouldShowTab, country, interfaceLanguage)
        }
        val constructor = constructorRef ?: ApiAssistantConfig::class.java.getDeclaredConstructor(
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // The trailing null fills the marker parameter; each still-set low bit in the mask tells
        // the constructor to use that property's default.
        return constructor.newInstance(isEnabled, shouldShowTab, country, interfaceLanguage, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: ApiAssistantConfig?) {
        if (value == null) {
            // Null values must go through a nullSafe wrapper; this adapter itself never writes a
            // JSON null for the whole object.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isEnabled")
        booleanAdapter.toJson(writer, value.isEnabled)
        writer.name("shouldShowTab")
        booleanAdapter.toJson(writer, value.shouldShowTab)
        writer.name("country")
        stringAdapter.toJson(writer, value.country)
        writer.name("interfaceLanguage")
        stringAdapter.toJson(writer, value.interfaceLanguage)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiAssistantConfig)"
}
