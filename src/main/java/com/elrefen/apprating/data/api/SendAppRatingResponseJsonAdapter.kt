/*
 * Decodes SendAppRatingResponse while honouring the Kotlin default for sourceEventKey, and encodes
 * it as a one-key JSON object. fromJson records in a bitmask whether the key appeared. It then
 * picks either the plain constructor or the cached defaults constructor.
 */
package com.elrefen.apprating.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SendAppRatingResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SendAppRatingResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sourceEventKey")

    private val sourceEventKeyAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "sourceEventKey")

    @Volatile
    private var cachedConstructor: Constructor<SendAppRatingResponse>? = null

    override fun fromJson(reader: JsonReader): SendAppRatingResponse {
        var sourceEventKey: String? = null
        // A set bit 0 means sourceEventKey was absent and its default should apply; all bits start
        // set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    sourceEventKey = sourceEventKeyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key was read, -1 with bit 0 cleared is -2 (0xfffffffe), so the plain constructor
        // receives the parsed value.
        if (mask0 == 0xfffffffe.toInt()) {
            return SendAppRatingResponse(
                sourceEventKey = sourceEventKey
            )
        } else {
            // Otherwise mask0 is still -1. The defaults constructor takes (value, mask, marker)
            // and, seeing bit 0 set, uses the declared default null in place of the passed value.
            val localConstructor: Constructor<SendAppRatingResponse> = this.cachedConstructor
                ?: SendAppRatingResponse::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
            return localConstructor.newInstance(
                sourceEventKey,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SendAppRatingResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sourceEventKey")
        sourceEventKeyAdapter.toJson(writer, value_.sourceEventKey)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("SendAppRatingResponse").append(')')
    }
}
