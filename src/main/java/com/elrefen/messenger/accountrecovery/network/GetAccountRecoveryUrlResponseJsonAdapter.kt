/*
 * Reads and writes the account recovery response as a JSON object with one optional key,
 * entryPointUrl. fromJson walks the object, keeps that key's value and skips every other key. When
 * the key was present it calls the plain constructor. When it was absent it calls the class's
 * default-arguments constructor, found by reflection and cached in constructorRef. toJson writes
 * the same single key back.
 */
package com.elrefen.messenger.accountrecovery.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetAccountRecoveryUrlResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetAccountRecoveryUrlResponse>() {
    /**
     * In selectName results, index 0 maps to entryPointUrl and -1 means any other name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("entryPointUrl")

    private val entryPointUrlAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "entryPointUrl")

    /**
     * Cached on first use. Two threads may both look it up, and the later write just replaces an
     * equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<GetAccountRecoveryUrlResponse>? = null

    override fun fromJson(reader: JsonReader): GetAccountRecoveryUrlResponse {
        var entryPointUrl: String? = null
        // Bit 0 set means entryPointUrl was not seen and its default must be used. All bits start
        // set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    entryPointUrl = entryPointUrlAdapter.fromJson(reader)
                    // Clearing the bit happens even for an explicit JSON null, so a null value
                    // still counts as present.
                    mask0 = mask0 and 1.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with bit 0 cleared, meaning the key appeared, so the plain constructor is
        // enough.
        if (mask0 == -2) {
            return GetAccountRecoveryUrlResponse(
                entryPointUrl = entryPointUrl
            )
        } else {
            val localConstructorRef = constructorRef
            val constructor: Constructor<GetAccountRecoveryUrlResponse> =
                if (localConstructorRef == null) {
                    val tmpConstructorRef =
                        GetAccountRecoveryUrlResponse::class.java.getDeclaredConstructor(
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                        )
                    constructorRef = tmpConstructorRef
                    tmpConstructorRef
                } else {
                    localConstructorRef
                }
            // For {}, mask0 stays -1, so the constructor applies the default null. The trailing
            // null fills the marker parameter.
            return constructor.newInstance(entryPointUrl, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetAccountRecoveryUrlResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("entryPointUrl")
        entryPointUrlAdapter.toJson(writer, value_.entryPointUrl)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(GetAccountRecoveryUrlResponse)"
    }
}
