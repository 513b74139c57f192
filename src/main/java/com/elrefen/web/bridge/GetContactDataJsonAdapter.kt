/*
 * Reads and writes GetContactData with Moshi, tracking whether the filter key appeared so that
 * Kotlin's default value is used only when it did not. fromJson records this in a bit mask. If
 * filter was seen, it calls the ordinary constructor; otherwise it goes through the defaults
 * constructor, which is found by reflection and cached in constructorRef. toJson always writes the
 * filter name followed by its value.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetContactDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetContactData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("filter")

    private val filterAdapter: JsonAdapter<BridgeContactDataFilter?> = moshi.adapter(BridgeContactDataFilter::class.java,
        emptySet(), "filter")

    /**
     * Volatile so that a constructor found on one thread is visible to others; if two threads
     * race, both just repeat the lookup and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<GetContactData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(GetContactData)"

    override fun fromJson(reader: JsonReader): GetContactData {
        var filter: BridgeContactDataFilter? = null
        // Each set bit tells the defaults constructor to use the default for that parameter. -1
        // sets every bit, so filter starts out defaulted, and -2 clears bit 0 once filter is read,
        // even when its value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    filter = filterAdapter.fromJson(reader)
                    // Marks the parameter as present so its default isn't applied.
                    mask0 = -2
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == -2) {
            return GetContactData(
                    filter = filter
            )
        }
        // Absent parameters go through the synthetic defaults constructor.
        val localConstructor: Constructor<GetContactData> = this.constructorRef
                ?: GetContactData::class.java.getDeclaredConstructor(BridgeContactDataFilter::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(filter, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: GetContactData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("filter")
        filterAdapter.toJson(writer, value_.filter)
        writer.endObject()
    }
}
