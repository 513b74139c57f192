/*
 * Moshi adapter for ChatConfigFromApi that keeps the class's default values for keys missing from
 * the JSON. fromJson records in a bit mask which of the two keys it has seen. If both were seen,
 * it calls the primary constructor directly. If any were missing, it calls the synthetic defaults
 * constructor, found by reflection and cached in constructorRef. toJson always writes both ports.
 */
package com.elrefen.messenger.core.operations.apiResponse.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ChatConfigFromApiJsonAdapter(moshi: Moshi) : JsonAdapter<ChatConfigFromApi>() {
    private val options: JsonReader.Options = JsonReader.Options.of("port", "portSsl")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "port")

    @Volatile
    private var constructorRef: Constructor<ChatConfigFromApi>? = null

    public override fun toString(): String = "GeneratedJsonAdapter(ChatConfigFromApi)"


    public override  fun fromJson(reader: JsonReader): ChatConfigFromApi {
        // These zeros are placeholders that the defaults constructor replaces for any field whose
        // mask bit is still set.
        var port: Int = 0
        var sslPort: Int = 0
        // All bits start set. Reading port clears bit 0 and reading portSsl clears bit 1, so a set
        // bit means that field takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null for either port fails instead of falling back to -1; only an
                    // absent key gets the default.
                    port = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("port", "port",
                        reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    sslPort = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sslPort",
                        "portSsl", reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 and 1 cleared is -4, meaning both keys were read. With only port present,
        // mask0 is -3, and the reflective path makes sslPort fall back to -1.
        return if (mask0 == -4) {
            ChatConfigFromApi(port, sslPort)
        } else {
            val localConstructor: Constructor<ChatConfigFromApi> = this.constructorRef ?: ChatConfigFromApi::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments are the two ports, the mask telling the constructor which defaults to
            // apply, and null for the marker parameter.
            localConstructor.newInstance(port, sslPort, mask0, null)
        }
    }


    public override fun toJson(writer: JsonWriter, value: ChatConfigFromApi?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("port")
        intAdapter.toJson(writer, value.port)
        writer.name("portSsl")
        intAdapter.toJson(writer, value.sslPort)
        writer.endObject()
    }
}
