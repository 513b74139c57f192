/*
 * Moshi adapter that turns a JSON object into Features and back, reading only the "jid" key.
 * Parsing records in a bit mask whether jid was seen. When jid was present the plain constructor
 * is used. Otherwise a Kotlin default-argument constructor is looked up once by reflection and
 * cached, so jid keeps its declared default.
 */
package com.elrefen.messenger.core.operations.apiResponse.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeaturesJsonAdapter(moshi: Moshi) : JsonAdapter<Features>() {
    private val options: JsonReader.Options = JsonReader.Options.of("jid")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "jid")

    @Volatile
    private var constructorRef: Constructor<Features>? = null

    /**
     * Capacity 30 fits the result exactly: 21 characters of prefix, 8 for the class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(")
        append("Features")
        append(')')
    }


    override fun fromJson(reader: JsonReader): Features {
        var jid: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    jid = stringAdapter.fromJson(reader)
                    // Clearing bit 0 marks jid as supplied; a repeated "jid" key just overwrites
                    // the earlier value while the bit stays cleared.
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 1.inv()) {
            return Features(
                jid = jid
            )
        }
        // Fields left unset fall back to the constructor defaults
        val constructor = constructorRef ?: Features::class.java.getDeclaredConstructor(
            String::class.java,
            Int::class.java,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
            constructorRef = it
        }
        // Reaching here means jid was absent, so mask0 is still -1; each set bit tells the
        // synthetic constructor to use that parameter's default, so jid becomes null.
        return constructor.newInstance(jid, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: Features?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("jid")
        stringAdapter.toJson(writer, value.jid)
        writer.endObject()
    }
}
