/*
 * Reads and writes SupportAreaTopicsDTO and applies the default value of supportTopics. fromJson
 * uses a bit mask to track whether the key was present. If it was, the normal constructor is
 * called; otherwise the adapter reflects onto Kotlin's synthetic constructor, which takes a
 * defaults mask and applies the declared emptyList().
 */
package com.elrefen.support.area.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

class SupportAreaTopicsDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SupportAreaTopicsDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of("supportTopics")
    private val supportTopicsAdapter: JsonAdapter<List<@JvmSuppressWildcards SupportAreaTopicDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SupportAreaTopicDTO::class.java), emptySet(), "supportTopics")

    @Volatile
    private var cachedConstructor: Constructor<SupportAreaTopicsDTO>? = null

    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(SupportAreaTopicsDTO)") }

    override fun fromJson(reader: JsonReader): SupportAreaTopicsDTO {
        reader.beginObject()
        // All bits set means every defaulted parameter is still missing; bit 0 stands for
        // supportTopics.
        var mask: Int = -1
        var supportTopics: List<@JvmSuppressWildcards SupportAreaTopicDTO>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    supportTopics = supportTopicsAdapter.fromJson(reader)

                    // An explicit null is rejected rather than replaced by the default, because
                    // only an absent key leaves bit 0 set.
                    if (supportTopics == null) {
                        throw Util.unexpectedNull(
                            "supportTopics", "supportTopics", reader
                        )
                    }

                    mask = mask and 0xfffffffe.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"supportTopics": []} clears bit 0, giving 0xfffffffe, so the plain
        // constructor is used; {} leaves mask at -1 and takes the reflective path.
        return if (mask == 0xfffffffe.toInt()) {

            @Suppress("UNCHECKED_CAST")
            SupportAreaTopicsDTO(
                supportTopics = supportTopics as List<SupportAreaTopicDTO>
            )
        } else {
            // The constructor is looked up once and cached in a volatile field that other threads
            // can see; two concurrent first calls only repeat the lookup. Null is passed for the
            // list and the marker, and the set bit 0 makes the constructor use emptyList().
            val localConstructor: Constructor<SupportAreaTopicsDTO> = this.cachedConstructor
                    ?: SupportAreaTopicsDTO::class.java.getDeclaredConstructor(List::class.java, Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.cachedConstructor = it }
            localConstructor.newInstance(
                supportTopics,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SupportAreaTopicsDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("supportTopics")
        supportTopicsAdapter.toJson(writer, value_.supportTopics)
        writer.endObject()
    }
}
