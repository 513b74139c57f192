/*
 * Converts ExploreContentApiResponse to and from JSON while keeping the data class's declared
 * defaults for any property missing from the input. fromJson records which of the three keys were
 * seen in a bit mask. If all three were seen it calls the ordinary constructor; otherwise it calls
 * the Kotlin defaults constructor, found by reflection and cached in constructorRef. toJson always
 * writes all three keys, including null values.
 */
package com.elrefen.explore.content.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ExploreContentApiResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ExploreContentApiResponse>() {

    // Cached synthetic defaults constructor, used when some properties are absent
    @Volatile
    private var constructorRef: Constructor<ExploreContentApiResponse>? = null

    val options: JsonReader.Options =
        JsonReader.Options.of("available", "notAvailableReason", "content")

    val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "available")

    val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "notAvailableReason")

    val contentDtoAdapter: JsonAdapter<ContentDto?> =
        moshi.adapter(ContentDto::class.java, emptySet(), "content")

    override fun fromJson(reader: JsonReader): ExploreContentApiResponse {
        var available: Boolean = false
        var notAvailableReason: String? = null
        var content: ContentDto? = null
        // All 32 bits start set; bits 0, 1 and 2 are cleared as available, notAvailableReason and
        // content are read.
        var mask0 = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // available is a primitive Boolean, so an explicit JSON null is rejected here,
                    // while the two nullable properties accept null.
                    available = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("available", "available", reader)
                    @Suppress("KotlinConstantConditions")
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    notAvailableReason = stringAdapter.fromJson(reader)
                    @Suppress("KotlinConstantConditions")
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    content = contentDtoAdapter.fromJson(reader)
                    @Suppress("KotlinConstantConditions")
                    mask0 = mask0 and 4.inv()
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // 0xfffffff8 is the mask with only the low three bits cleared, meaning every key was
        // present and no defaults are needed.
        if (mask0 == 0xfffffff8.toInt()) {
            return ExploreContentApiResponse(available = available, notAvailableReason = notAvailableReason, content = content)
        }
        val localConstructor: Constructor<ExploreContentApiResponse> = this.constructorRef
            ?: ExploreContentApiResponse::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                String::class.java,
                ContentDto::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Set bits tell the defaults constructor which parameters take their declared defaults.
        // For example, the input {"available":true} leaves mask0 = 0xfffffffe, so
        // notAvailableReason and content become null. The trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(available, notAvailableReason, content, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: ExploreContentApiResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("available")
        booleanAdapter.toJson(writer, value.available)
        writer.name("notAvailableReason")
        stringAdapter.toJson(writer, value.notAvailableReason)
        writer.name("content")
        contentDtoAdapter.toJson(writer, value.content)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ExploreContentApiResponse)"
}
