/*
 * Reads and writes GetUserSettingsRequest JSON. While reading, mask0 tracks which defaulted
 * constructor parameters were supplied: bit 0 is cleared once list is read. With list present, the
 * normal constructor is called. Otherwise the constructor that takes a mask and a marker is called
 * through reflection, so Kotlin fills in the listOf default. That constructor is looked up once
 * and cached.
 */
package com.elrefen.usersettings.data.api.operation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetUserSettingsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetUserSettingsRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("list")

    private val listAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "list")

    /**
     * Volatile makes a cached constructor written by one thread visible to others; two threads
     * racing at most look it up twice.
     */
    @Volatile
    private var constructorRef: Constructor<GetUserSettingsRequest>? =
            null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("GetUserSettingsRequest")
        append(')') 
    }

    override fun fromJson(reader: JsonReader): GetUserSettingsRequest {
        reader.beginObject()
        // -1 sets every bit, meaning every defaulted parameter still counts as missing.
        var mask0 = -1
        var list: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    list = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list", "list",
                            reader)
                    // 0xffff_fffe.toInt() is -2; -1 and -2 gives -2, clearing bit 0 for list.
                    mask0 = mask0 and 0xffff_fffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals -2 only after list was read, so list!! cannot be null here.
        if (mask0 == 0xffff_fffe.toInt()) {
            return GetUserSettingsRequest(
                list = list!!
            )
        }
        // The lookup takes List, a primitive int mask and the marker type, in the order Kotlin
        // uses for default arguments.
        val constructorRef = this.constructorRef ?: GetUserSettingsRequest::class.java.getDeclaredConstructor(
                List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // For {} the mask stays -1 and list is null, so bit 0 makes Kotlin use
        // listOf(SETTINGS_TYPE).
        return constructorRef.newInstance(list, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: GetUserSettingsRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        listAdapter.toJson(writer, value.list)
        writer.endObject()
    }
}
