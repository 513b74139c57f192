/*
 * Moshi adapter mapping PhoneInfo to a JSON object with short keys "p", "t" and "v" and back.
 * fromJson collects the three values and tracks which keys appeared in a bit mask. It rejects
 * nulls for the two primitive fields. When all three keys were read it calls the public
 * constructor; otherwise it passes the mask to the Kotlin default-argument constructor, found by
 * reflection on first need and cached in constructorRef. toJson writes all three keys in a fixed
 * order.
 */
package com.elrefen.messenger.core.operations.apiResponse.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PhoneInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PhoneInfo>() {

    /**
     * The order here fixes the indexes selectName returns: 0 for p, 1 for t, 2 for v.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("p", "t", "v")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "phoneNumber")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isVerified")

    override fun toString(): String {
        return buildString(31) {
            append("GeneratedJsonAdapter(")
            append("PhoneInfo")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): PhoneInfo {
        var phoneNumber: String? = null
        var type: Int? = 0
        var isVerified: Boolean? = false
        reader.beginObject()
        var mask0 = -1
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    type = intAdapter.fromJson(reader)
                    if (type == null) {
                        // A null from the int adapter fails the read with an error naming both the
                        // property and the JSON key.
                        throw Util.unexpectedNull("type", "t", reader)
                    } else {
                        mask0 = mask0 and 2.inv()
                    }
                }
                2 -> {
                    isVerified = booleanAdapter.fromJson(reader)
                    if (isVerified == null) {
                        throw Util.unexpectedNull("isVerified", "v", reader)
                    } else {
                        mask0 = mask0 and 4.inv()
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xfffffff8 is -1 with bits 0, 1 and 2 cleared, so all three keys were seen. Example: if
        // only p and t arrive, mask0 ends as 0xfffffffc, bit 2 stays set and isVerified takes its
        // default false.
        return if (mask0 == 0xfffffff8.toInt()) {
            PhoneInfo(phoneNumber, type!!, isVerified!!)
        } else {
            constructorRef ?: PhoneInfo::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.java,
                Boolean::class.java, Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }

            constructorRef!!.newInstance(phoneNumber, type, isVerified, mask0, null)
        }
    }

    @Volatile
    private var constructorRef: Constructor<PhoneInfo>? = null


    override fun toJson(writer: JsonWriter, value: PhoneInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("p")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("t")
        intAdapter.toJson(writer, value.type)
        writer.name("v")
        booleanAdapter.toJson(writer, value.isVerified)
        writer.endObject()
    }
}
