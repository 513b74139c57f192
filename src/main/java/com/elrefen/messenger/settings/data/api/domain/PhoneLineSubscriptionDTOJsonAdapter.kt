/*
 * Reads and writes PhoneLineSubscriptionDTO as a JSON object with the keys msisdn and isPrimary
 * through Moshi. fromJson clears one mask bit for each key it finds. With both keys present it
 * calls the constructor directly; otherwise it calls the cached Kotlin default-arguments
 * constructor by reflection, so a missing key takes its declared default.
 */
package com.elrefen.messenger.settings.data.api.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class PhoneLineSubscriptionDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<PhoneLineSubscriptionDTO>() {
    /**
     * Index 0 is msisdn (mask bit value 1); index 1 is isPrimary (mask bit value 2).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("msisdn", "isPrimary")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "msisdn"
    )

    /**
     * Requested for the primitive boolean type; fromJson treats a null result as an error.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(), "isPrimary"
    )

    @Volatile
    private var constructorRef: Constructor<PhoneLineSubscriptionDTO>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PhoneLineSubscriptionDTO? {
        var msisdn: String? = null
        // Starts as false rather than null, so the !! below cannot fail; when the key is absent,
        // this false is passed but ignored because bit 1 stays set.
        var isPrimary: Boolean? = false
        // Each bit set in the mask marks a field missing from the JSON, so its default is used
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    msisdn = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }

                1 -> {
                    // A null result throws, so a key that is present yields true or false.
                    isPrimary = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isPrimary", "isPrimary", reader)
                    mask0 = mask0 and (2.inv())
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, so both keys were read. {"msisdn":"x"} alone leaves
        // -2 and takes the reflective path, where the set bit 1 makes primary fall back to false.
        if (mask0 == -4) {
            return PhoneLineSubscriptionDTO(msisdn, isPrimary!!)
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The signature is String, primitive boolean, Int mask and the marker type, which
                // matches Kotlin's default-arguments constructor for the two parameters.
                localConstructor = PhoneLineSubscriptionDTO::class
                    .java
                    .getDeclaredConstructor(
                        String::class.java, Boolean::class.javaPrimitiveType, Int::class
                            .javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                this.constructorRef = localConstructor
            }
            // The final null fills the marker slot; reflection unboxes isPrimary into the boolean
            // parameter.
            return localConstructor.newInstance(msisdn, isPrimary, mask0, null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: PhoneLineSubscriptionDTO?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("msisdn")
        stringAdapter.toJson(writer, value_.msisdn)
        writer.name("isPrimary")
        // Writes the last value and closes the object
        booleanAdapter.toJson(writer, value_.primary)
        writer.endObject()
    }

    override fun toString(): String {
        // 46 is the exact length of the resulting string.
        return buildString(46) {
            append("GeneratedJsonAdapter(")
            append("PhoneLineSubscriptionDTO")
            append(')')
        }
    }
}
