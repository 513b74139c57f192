/*
 * Moshi adapter reading and writing UserAvatarInfo as a JSON object with "hash" and "coverHash"
 * string keys. fromJson clears one mask bit per key found and skips any other keys together with
 * their values. With both keys present it builds the object directly. With either key missing it
 * hands the mask to the Kotlin default-argument constructor, found by reflection once and then
 * reused from constructorRef.
 */
package com.elrefen.messenger.core.operations.apiResponse.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserAvatarInfoJsonAdapter(moshi: Moshi) : JsonAdapter<UserAvatarInfo>() {

    private val options: JsonReader.Options = JsonReader.Options.of("hash", "coverHash")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "hash")

    @Volatile
    private var constructorRef: Constructor<UserAvatarInfo>? = null

    /**
     * 36 characters: 21 for the prefix, 14 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
        append("UserAvatarInfo")
        append(')')
    }


    override fun fromJson(reader: JsonReader): UserAvatarInfo {
        var hash: String? = null
        var coverHash: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    hash = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    coverHash = stringAdapter.fromJson(reader)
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
        // Example: JSON holding only coverHash leaves mask0 at 0xfffffffe, which is not
        // 0xfffffffc. The reflective path then runs, and bit 0 makes hash default to null.
        if (mask0 == 0xfffffffc.toInt()) {
            return UserAvatarInfo(hash = hash, coverHash = coverHash)
        }
        // Fields left unset fall back to the constructor defaults
        val constructor = constructorRef ?: UserAvatarInfo::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Int::class.java,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
            constructorRef = it
        }
        return constructor.newInstance(hash, coverHash, mask0, null)
    }

    /**
     * A null value throws at once; otherwise both keys are written in declaration order.
     */
    override fun toJson(writer: JsonWriter, value: UserAvatarInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hash")
        stringAdapter.toJson(writer, value.hash)
        writer.name("coverHash")
        stringAdapter.toJson(writer, value.coverHash)
        writer.endObject()
    }
}
