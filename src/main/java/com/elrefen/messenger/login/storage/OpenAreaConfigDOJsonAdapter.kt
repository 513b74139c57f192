/*
 * Reads and writes OpenAreaConfigDO as JSON with the keys "enabled" and "nonClientsUrl". Parsing
 * records each recognised value and uses a bitmask to track whether the optional URL key appeared.
 * It then picks either the plain constructor or a reflective one that lets the class apply its own
 * default. Writing emits both keys every time.
 */
package com.elrefen.messenger.login.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class OpenAreaConfigDOJsonAdapter(moshi: Moshi) : JsonAdapter<OpenAreaConfigDO>() {

    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "nonClientsUrl")

    private val enabledAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "enabled")

    private val nonClientsUrlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "nonClientsUrl")

    /**
     * The constructor lookup is cached after first use, and volatile makes a reference stored by
     * one thread visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<OpenAreaConfigDO>? = null

    override fun fromJson(reader: JsonReader): OpenAreaConfigDO {
        var enabled: Boolean? = null
        var nonClientsUrl: String? = null
        // Every bit starts set. A set bit tells the reflective constructor to use the declared
        // default for that parameter, and bit 1 belongs to nonClientsUrl.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    enabled = enabledAdapter.fromJson(reader)

                    if (enabled == null) {
                        throw Util.unexpectedNull("enabled", "enabled",
                            reader)
                    }
                }
                1 -> {
                    nonClientsUrl = nonClientsUrlAdapter.fromJson(reader)
                    // Clears bit 1 (and -3 equals and ~2) even when the value is an explicit null,
                    // so a present key keeps its given value.
                    mask0 = mask0 and -3
                }
            }
        }
        reader.endObject()
        // -3 means every defaulted parameter was supplied, as in
        // {"enabled":true,"nonClientsUrl":null}. {"enabled":true} leaves -1 and takes the
        // reflective branch.
        if (mask0 == -3) {
            return OpenAreaConfigDO(
                enabled = enabled ?: throw
                        Util.missingProperty("enabled", "enabled", reader),
                nonClientsUrl = nonClientsUrl
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<OpenAreaConfigDO> = this.constructorRef ?:
            OpenAreaConfigDO::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
                nonClientsUrl,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OpenAreaConfigDO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        enabledAdapter.toJson(writer, value_.enabled)
        writer.name("nonClientsUrl")
        nonClientsUrlAdapter.toJson(writer, value_.nonClientsUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"OpenAreaConfigDO"})"
}
