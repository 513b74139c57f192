/*
 * Parses GetOtherSessionResult while keeping the Kotlin default for sessions. A bit mask records
 * which parameters were read. When sessions is absent, the adapter calls the class's
 * default-argument constructor through reflection so that emptyList applies. The constructor
 * lookup is cached after its first use.
 */
package com.elrefen.managesessions.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetOtherSessionResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetOtherSessionResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sessions")
    private val sessionDTOsAdapter: JsonAdapter<Collection<DeviceSessionDTO>> =
            moshi.adapter(Types.newParameterizedType(Collection::class.java,
                    DeviceSessionDTO::class.java), setOf(), "sessionDTOs")
    /**
     * Cached reflective constructor, volatile so a value set by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<GetOtherSessionResult>? = null
    public override fun fromJson(reader: JsonReader): GetOtherSessionResult {
        var sessionDTOs: Collection<DeviceSessionDTO>? = null
        // Bit 0 set means sessions still needs its default; -1 starts with every bit set.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    sessionDTOs = sessionDTOsAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("sessionDTOs", "sessions", reader)
                    // Clearing bit 0 turns -1 into 0xfffffffe, which marks sessions as supplied.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With "sessions" present, the mask is 0xfffffffe and the plain constructor runs. With it
        // absent, the mask stays -1 and the reflective path passes null plus the mask, so the
        // default emptyList is used.
        if (mask0 == 0xfffffffe.toInt()) {
            return GetOtherSessionResult(
                sessionDTOs = sessionDTOs as Collection<DeviceSessionDTO>
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<GetOtherSessionResult> = this.constructorRef ?: GetOtherSessionResult::class.java.getDeclaredConstructor(Collection::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(sessionDTOs, mask0, null)
        }
    }

    /**
     * Always writes the sessions key, even when the collection is empty.
     */
    public override fun toJson(writer: JsonWriter, value_: GetOtherSessionResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sessions")
        sessionDTOsAdapter.toJson(writer, value_.sessionDTOs)
        writer.endObject()
    }

    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("GetOtherSessionResult").append(')') 
    }
}
