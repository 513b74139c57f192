/*
 * Reads and writes InitResponse JSON with Moshi. fromJson tracks in a bit mask which of the three
 * keys appeared. It uses the primary constructor when all three did and otherwise the Kotlin
 * defaults constructor, which is looked up by reflection once and cached. toJson writes all three
 * keys in a fixed order through one nullable String adapter.
 */
package com.elrefen.messenger.global.novum.network.operation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InitResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InitResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sessionToken", "tocUrl",
        "phoneInputHint")

    /**
     * One adapter serves all three properties, since each is a nullable String.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "sessionToken")

    @Volatile
    private var cachedConstructor: Constructor<InitResponse>? = null

    override fun fromJson(reader: JsonReader): InitResponse {
        var sessionToken: String? = null
        var tocUrl: String? = null
        var phoneInputHint: String? = null
        // Each cleared bit marks a property read from the JSON; the others take their defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped with their value; a repeated key overwrites
            // the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is stored as null and still clears bit 0x1, so it counts as
                    // present rather than defaulted.
                    sessionToken = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1.inv())
                }
                1 -> {
                    tocUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2.inv())
                }
                2 -> {
                    phoneInputHint = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x4.inv())
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF8 is -1 with the three low bits cleared. Example: a body with only sessionToken
        // leaves the mask at 0xFFFFFFFE, so the else branch runs and tocUrl and phoneInputHint
        // take their defaults.
        return if (mask0 == 0xFFFFFFF8.toInt()) {
            InitResponse(
                    sessionToken,
                    tocUrl,
                    phoneInputHint
            )
        } else {
            // The parameter types match the three properties, followed by the mask Int and the
            // marker type; the trailing null passed below fills the marker slot.
            val localConstructor: Constructor<InitResponse> = cachedConstructor ?:
                    InitResponse::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { cachedConstructor = it }
            localConstructor.newInstance(
                    sessionToken,
                    tocUrl,
                    phoneInputHint,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: InitResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("sessionToken")
        stringAdapter.toJson(writer, value.sessionToken)

        writer.name("tocUrl")
        stringAdapter.toJson(writer, value.tocUrl)

        writer.name("phoneInputHint")
        stringAdapter.toJson(writer, value.phoneInputHint)

        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("InitResponse").append(')') }
}
