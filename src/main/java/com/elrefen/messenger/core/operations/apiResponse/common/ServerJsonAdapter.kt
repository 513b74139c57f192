/*
 * Moshi adapter converting Server to and from a JSON object with keys "api" and "publicPhotos",
 * both handled by one shared String adapter. Reading marks each key found in a two-bit mask. A
 * full mask uses the normal constructor. A partial one goes through a default-argument constructor
 * that is found by reflection and cached for later calls.
 */
package com.elrefen.messenger.core.operations.apiResponse.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ServerJsonAdapter(moshi: Moshi) : JsonAdapter<Server>() {

    private val options: JsonReader.Options = JsonReader.Options.of("api", "publicPhotos")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "api")

    @Volatile
    private var constructorRef: Constructor<Server>? = null

    /**
     * Capacity 28 matches the output: a 21-character prefix, the 6-character class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(")
        append("Server")
        append(')')
    }


    override fun fromJson(reader: JsonReader): Server {
        var api: String? = null
        var publicPhotos: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    api = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    publicPhotos = stringAdapter.fromJson(reader)
                    // A key seen twice overwrites the earlier value; its cleared bit stays
                    // cleared.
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
        // 0xfffffffc means bits 0 and 1 were cleared, so both keys appeared. If only api came in,
        // mask0 is 0xfffffffe, and bit 1 tells the constructor below to default publicPhotos to
        // null.
        if (mask0 == 0xfffffffc.toInt()) {
            return Server(api = api, publicPhotos = publicPhotos)
        }
        // Fields left unset fall back to the constructor defaults
        val constructor = constructorRef ?: Server::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Int::class.java,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
            constructorRef = it
        }
        return constructor.newInstance(api, publicPhotos, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: Server?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("api")
        stringAdapter.toJson(writer, value.api)
        writer.name("publicPhotos")
        stringAdapter.toJson(writer, value.publicPhotos)
        writer.endObject()
    }
}
