/*
 * Reads and writes ApplicationThemeDO as a JSON object with one "name" key. fromJson matches keys
 * against options, decodes the value through nameAdapter and records in a bitmask whether the
 * field was seen. It then builds the object either directly or through the Kotlin defaults
 * constructor, whose lookup is cached in constructorRef. toJson always writes the "name" key and
 * throws on a null value.
 */
package com.elrefen.messenger.theme.data.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.elrefen.messenger.theme.data.ApplicationThemeNameDO
import java.lang.reflect.Constructor

internal class ApplicationThemeDOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApplicationThemeDO>() {
    @kotlin.jvm.JvmField
    public val options: JsonReader.Options = JsonReader.Options.of("name")

    @kotlin.jvm.JvmField
    public val nameAdapter: JsonAdapter<ApplicationThemeNameDO?> =
            moshi.adapter(ApplicationThemeNameDO::class.java, emptySet(), "name")

    /**
     * Volatile so that a constructor cached by one thread is visible to the others; a race only
     * repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ApplicationThemeDO>? = null

    public override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("ApplicationThemeDO").append(')')
        }

    @kotlin.Suppress(names = ["UNCHECKED_CAST", "DEPRECATION"])
    public override fun fromJson(reader: JsonReader): ApplicationThemeDO {
        var name: ApplicationThemeNameDO? = null
        reader.beginObject()
        // All bits set means every defaulted parameter is still missing; bit 0 stands for name.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nameAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Keys other than "name" are skipped along with their values, so extra fields
                    // never fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"name":"prominent"} clears bit 0, giving 0xfffffffe and the direct call; {}
        // leaves -1, so the defaults constructor fills in name.
        return if (mask0 == 0xfffffffe.toInt()) {
            ApplicationThemeDO(
                name = name
            )
        } else {
            val localConstructor: Constructor<ApplicationThemeDO> = this.constructorRef ?:
                ApplicationThemeDO::class.java.getDeclaredConstructor(ApplicationThemeNameDO::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            localConstructor.newInstance(
                name,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value: ApplicationThemeDO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
