/*
 * Moshi adapter reading and writing AppIntegrityCheckResponseDTO. fromJson collects the three
 * fields and records in a bit mask which optional ones appeared. It then calls the primary
 * constructor, or, when some were absent, the reflective Kotlin defaults constructor so their
 * declared defaults apply. toJson writes all three names in order.
 */
package com.elrefen.integrity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class AppIntegrityCheckResponseDTOJsonAdapter : JsonAdapter<AppIntegrityCheckResponseDTO> {
    val options: JsonReader.Options =
            JsonReader.Options.of("integrityCheckPassed", "rejectionReason", "errorCode")
    val booleanAdapter: JsonAdapter<Boolean>
    val nullableStringAdapter: JsonAdapter<String?>
    /**
     * Cached defaults constructor, looked up reflectively the first time an optional field is
     * missing and reused afterwards.
     */
    @Volatile
    var constructorRef: Constructor<AppIntegrityCheckResponseDTO>? = null
    constructor(moshi: Moshi) : super() {
        booleanAdapter = moshi.adapter(Boolean::class.java, emptySet(), "integrityCheckPassed")
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "rejectionReason")
    }
    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter")
            append('(')
            append("AppIntegrityCheckResponseDTO")
            append(')')
    }

    override fun fromJson(reader: JsonReader): AppIntegrityCheckResponseDTO {
        var integrityCheckPassed: Boolean? = null
        var rejectionReason: String? = null
        var errorCode: String? = null
        // Cleared bits mark the optional parameters that were present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for the pass flag throws at once; only the two string fields accept
                // null.
                0 -> integrityCheckPassed = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("integrityCheckPassed", "integrityCheckPassed", reader)
                1 -> {
                    rejectionReason = nullableStringAdapter.fromJson(reader)
                    // Bit 1 stands for rejectionReason and bit 2 for errorCode; bit 0, the
                    // required flag, is never cleared.
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    errorCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With both optional fields present, -1 loses bits 1 and 2 (values 2 and 4) and becomes
        // -7, so every argument is known and the plain constructor suffices.
        if (mask0 == -7) {
            return AppIntegrityCheckResponseDTO(
                integrityCheckPassed = integrityCheckPassed
                    ?: throw Util.missingProperty("integrityCheckPassed", "integrityCheckPassed", reader),
                rejectionReason = rejectionReason,
                errorCode = errorCode
            )
        } else {
            // Example: if only rejectionReason is present, the mask is -3, leaving bit 2 set so
            // the defaults constructor fills errorCode from its default. The trailing mask and
            // null marker arguments match that synthetic signature.
            val localConstructor: Constructor<AppIntegrityCheckResponseDTO> = this.constructorRef
                ?: AppIntegrityCheckResponseDTO::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                integrityCheckPassed
                    ?: throw Util.missingProperty("integrityCheckPassed", "integrityCheckPassed", reader),
                rejectionReason,
                errorCode,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AppIntegrityCheckResponseDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("integrityCheckPassed")
        // Null strings go to the nullable adapter; whether their names survive depends on the
        // writer's serializeNulls setting.
        booleanAdapter.toJson(writer, value_.integrityCheckPassed)
        writer.name("rejectionReason")
        nullableStringAdapter.toJson(writer, value_.rejectionReason)
        writer.name("errorCode")
        nullableStringAdapter.toJson(writer, value_.errorCode)
        writer.endObject()
    }
}
