/*
 * Converts TopBarBadgeDTO to and from JSON with the keys nativeLogic, number and show. fromJson
 * tracks the two optional keys in mask0 and requires show. When both optional keys were read it
 * calls the plain constructor; otherwise it uses a cached reflective default-argument constructor.
 * toJson writes all three keys in order.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopBarBadgeDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TopBarBadgeDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "nativeLogic",
        "number",
        "show",
    )

    private val nativeLogicAdapter: JsonAdapter<TopBarBadgeNativeLogicDTO?> = moshi.adapter(
        TopBarBadgeNativeLogicDTO::class.java,
        kotlin.collections.emptySet(),
        "nativeLogic",
    )

    private val numberAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        kotlin.collections.emptySet(),
        "number",
    )

    /**
     * Requested for the primitive boolean type because show is non-null, so a JSON null is
     * rejected rather than replaced by a default.
     */
    private val showAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        kotlin.collections.emptySet(),
        "show",
    )

    /**
     * Cached after its first lookup; volatile so a value stored by one thread is visible to the
     * others.
     */
    @Volatile
    private var constructorRef: Constructor<TopBarBadgeDTO>? = null

    override fun fromJson(reader: JsonReader): TopBarBadgeDTO {
        var nativeLogic: TopBarBadgeNativeLogicDTO? = null
        var number: Int? = null
        var show: Boolean? = null
        // One bit per optional property, cleared when it was read; absent ones take their constructor defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    nativeLogic = nativeLogicAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    number = numberAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                // show has no mask bit because it has no default, so it is kept only as a value,
                // and an explicit null throws unexpectedNull.
                2 -> show = showAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "show",
                    "show",
                    reader,
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 were both cleared, so nativeLogic and number were both
        // present. For example, JSON with only show leaves mask0 at -1 and takes the reflective
        // branch, where both fall back to null.
        if (mask0 == 0xfffffffc.toInt()) {
            return TopBarBadgeDTO(
                nativeLogic = nativeLogic,
                number = number,
                show = show ?: throw Util.missingProperty("show", "show", reader),
            )
        } else {
            // The constructor is found by the types nativeLogic, Integer, primitive boolean, the
            // Int mask and the marker class, matching the parameter order of TopBarBadgeDTO.
            val localConstructor: Constructor<TopBarBadgeDTO> = this.constructorRef
                ?: TopBarBadgeDTO::class.java.getDeclaredConstructor(
                    TopBarBadgeNativeLogicDTO::class.java,
                    Int::class.javaObjectType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                nativeLogic,
                number,
                show ?: throw Util.missingProperty("show", "show", reader),
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TopBarBadgeDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nativeLogic")
        nativeLogicAdapter.toJson(writer, value.nativeLogic)
        writer.name("number")
        numberAdapter.toJson(writer, value.number)
        writer.name("show")
        showAdapter.toJson(writer, value.show)
        writer.endObject()
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String = buildString(capacity = 36) {
        append("GeneratedJsonAdapter(").append("TopBarBadgeDTO").append(')')
    }
}
