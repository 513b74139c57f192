/*
 * Converts between JSON objects and LegacyConfigDTO instances with Moshi. fromJson reads up to
 * four known keys in any order and skips all others. It records in a bit mask which keys appeared,
 * then calls either the primary constructor or, when any key was missing, the Kotlin defaults
 * constructor, which is found by reflection and cached. toJson passes all four keys to the writer
 * in a fixed order. The JSON key "name" fills the user property, and "name" and "password" share
 * one FieldConfigDTO adapter.
 */
package com.elrefen.messenger.global.novum.network.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LegacyConfigDTOJsonAdapter(moshi: Moshi) : JsonAdapter<LegacyConfigDTO>() {
    /**
     * selectName returns an index into this list, and the when branches below depend on that, so
     * reordering the list breaks them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "password", "toc",
        "showAlternative")

    private val userAdapter: JsonAdapter<FieldConfigDTO> =
            moshi.adapter(FieldConfigDTO::class.java, emptySet(), "user")

    private val tocAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "toc")

    private val showAlternativeAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isShowAlternative")

    /**
     * Filled the first time the defaults constructor is needed and reused afterwards; volatile so
     * other threads see the stored value.
     */
    @Volatile
    private var cachedConstructor: Constructor<LegacyConfigDTO>? = null

    override fun fromJson(reader: JsonReader): LegacyConfigDTO {
        var user: FieldConfigDTO? = null
        var password: FieldConfigDTO? = null
        var toc: String? = null
        // Only a placeholder: when the key is absent, bit 0x8 stays set and the defaults
        // constructor ignores this argument.
        var showAlternative: Boolean? = false
        // Each cleared bit marks a property read from the JSON; the others take their defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    user = userAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1.inv())
                }
                1 -> {
                    password = userAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2.inv())
                }
                2 -> {
                    toc = tocAdapter.fromJson(reader)
                    mask0 = mask0 and (0x4.inv())
                }
                3 -> {
                    // A JSON null is rejected here, while null is accepted for the other three
                    // keys.
                    showAlternative = showAlternativeAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isShowAlternative", "showAlternative",
                                    reader)
                    mask0 = mask0 and (0x8.inv())
                }
            }
        }
        reader.endObject()
        // Equal only when all four low bits were cleared, so no default is needed. Example: JSON
        // with only name and toc gives -1 and not 0x1 and not 0x4, which is 0xFFFFFFFA, so the
        // reflective branch runs and password and showAlternative take their defaults.
        return if (mask0 == 0xFFFFFFF0.toInt()) {
            LegacyConfigDTO(
                    user,
                    password,
                    toc,
                    showAlternative!!
            )
        } else {
            val localConstructor: Constructor<LegacyConfigDTO> = cachedConstructor ?:
                    LegacyConfigDTO::class.java.getDeclaredConstructor(FieldConfigDTO::class.java,
                            FieldConfigDTO::class.java, String::class.java,
                            Boolean::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { cachedConstructor = it }
            localConstructor.newInstance(
                    user,
                    password,
                    toc,
                    showAlternative,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: LegacyConfigDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        userAdapter.toJson(writer, value.user)

        writer.name("password")
        userAdapter.toJson(writer, value.password)

        writer.name("toc")
        tocAdapter.toJson(writer, value.toc)

        writer.name("showAlternative")
        showAlternativeAdapter.toJson(writer, value.isShowAlternative)

        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("LegacyConfigDTO").append(')') }
}
