/*
 * Reads and writes BasicMessage as a JSON object whose id, method, params and error members are
 * all optional, with params and error sharing one Map<String, Any?> adapter. fromJson records
 * which members appeared by clearing bits in mask0. When all four appeared it calls the
 * constructor directly. Otherwise it calls the synthetic defaults constructor through reflection,
 * and that constructor is looked up once and kept in constructorCache.
 */
package com.elrefen.apiclient.core.highway.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class BasicMessageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BasicMessage>() {
    /**
     * Option indexes 0, 1, 2 and 3 match the branches in fromJson and the mask bits 1, 2, 4 and 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "method", "params", "error")

    private val idAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
        emptySet(), "id")

    private val methodAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "method")

    private val paramsAdapter: JsonAdapter<Map<String, Any?>?> =
        moshi.adapter<Map<String, Any?>?>(Types.newParameterizedType(Map::class.java, String::class.java,
            Any::class.java), emptySet(), "params")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(BasicMessage)")
    }

    /**
     * Volatile so that a constructor stored by one thread is seen by the others; if two threads
     * race, both simply do the same lookup and store an equivalent Constructor.
     */
    @Volatile
    private var constructorCache: Constructor<BasicMessage>? = null

    override fun fromJson(reader: JsonReader): BasicMessage  {
        var id: Long? = null
        var method: String? = null
        var params: Map<String, Any?>? = null
        var error: Map<String, Any?>? = null
        // Starts with all 32 bits set, and each member that is read clears its own bit; a bit
        // still set tells the defaults constructor to use that parameter's default.
        var mask0: Int = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is accepted here and still clears bit 1, so an explicit null
                    // counts as given rather than defaulted.
                    id = idAdapter.fromJson(reader)
                    mask0 = mask0 and (1).inv()
                }
                1 -> {
                    method = methodAdapter.fromJson(reader)
                    mask0 = mask0 and (2).inv()
                }
                2 -> {
                    params = paramsAdapter.fromJson(reader)
                    mask0 = mask0 and (4).inv()
                }
                3 -> {
                    // error is read with paramsAdapter because both members have the same
                    // Map<String, Any?> type.
                    error = paramsAdapter.fromJson(reader)
                    mask0 = mask0 and (8).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means bits 1, 2, 4 and 8 are all cleared, so every field was present and
        // defaults are not needed.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return BasicMessage(
                id = id,
                method = method,
                params = params,
                error = error,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<BasicMessage> = this.constructorCache ?:
                    BasicMessage::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                            String::class.java, Map::class.java, Map::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
            // The trailing null fills the DefaultConstructorMarker slot. For example,
            // {"id":5,"method":"x"} leaves mask0 at 0xfffffffc, so bits 4 and 8 stay set and
            // params and error take their null defaults.
            return localConstructor.newInstance(
                id,
                method,
                params,
                error,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: BasicMessage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four names are always written, so null fields go out as explicit nulls only if the
        // writer serializes nulls.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("method")
        methodAdapter.toJson(writer, value.method)
        writer.name("params")
        paramsAdapter.toJson(writer, value.params)
        writer.name("error")
        paramsAdapter.toJson(writer, value.error)
        writer.endObject()
    }
}
