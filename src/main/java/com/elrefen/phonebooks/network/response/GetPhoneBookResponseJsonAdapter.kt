/*
 * Reads and writes GetPhoneBookResponse as JSON, with one shared Moshi adapter for all three
 * string fields. fromJson records in a bit mask which defaulted properties were present. When all
 * three were present, it calls the normal constructor; otherwise it calls the Kotlin
 * default-argument constructor, found by reflection, so that absent values get their declared
 * defaults. Required strings fail on null or absence in both paths. toJson always writes all six
 * keys, with updated under "updateTimestamp".
 */
package com.elrefen.phonebooks.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class GetPhoneBookResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetPhoneBookResponse>() {

    /**
     * The index order here is the order of the when branches in fromJson: 0 is id, through 5 for
     * updateTimestamp.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "isLocal",
        "name",
        "description",
        "hash",
        "updateTimestamp"
    )

    private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")
    private val isLocalAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isLocal")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "updated")

    @Volatile
    private var constructorCache: Constructor<GetPhoneBookResponse>? = null

    override fun toString(): String =
        buildString(42) { append("GeneratedJsonAdapter(").append("GetPhoneBookResponse").append(')') }

    override fun fromJson(reader: JsonReader): GetPhoneBookResponse {
        var id = 0
        var isLocal = false
        var name: String? = null
        var description: String? = null
        var hash: String? = null
        var updated: Long = 0
        // A cleared bit marks a defaulted parameter that was read from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    isLocal =
                        isLocalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLocal", "isLocal", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                // name, description and hash reject a JSON null at once; a missing key is caught
                // only when the object is constructed.
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                3 -> description =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                4 -> hash = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hash", "hash", reader)
                5 -> {
                    updated =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updated", "updateTimestamp", reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFDC has all bits set except 0, 1 and 5, so this branch runs only when id, isLocal
        // and updateTimestamp all appeared.
        return if (mask0 == 0xFFFFFFDC.toInt()) {
            GetPhoneBookResponse(
                id = id,
                isLocal = isLocal,
                name = name ?: throw Util.missingProperty("name", "name", reader),
                description = description ?: throw Util.missingProperty("description", "description", reader),
                hash = hash ?: throw Util.missingProperty("hash", "hash", reader),
                updated = updated
            )
        } else {
            // For example, JSON that lacks isLocal leaves mask0 at 0xFFFFFFDE; bit 1 is still set,
            // so the constructor uses the default false.
            val localConstructor: Constructor<GetPhoneBookResponse> = this.constructorCache ?: GetPhoneBookResponse::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorCache = it }
            // The mask and a null marker fill the two trailing parameters of the synthetic
            // constructor; missing required strings still throw before the call.
            localConstructor.newInstance(
                id,
                isLocal,
                name ?: throw Util.missingProperty("name", "name", reader),
                description ?: throw Util.missingProperty("description", "description", reader),
                hash ?: throw Util.missingProperty("hash", "hash", reader),
                updated,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, getPhoneBookResponse: GetPhoneBookResponse?) {
        // A null response is rejected; wrap the adapter with nullSafe() to write one.
        if (getPhoneBookResponse == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, getPhoneBookResponse.id)
        writer.name("isLocal")
        isLocalAdapter.toJson(writer, getPhoneBookResponse.isLocal)
        writer.name("name")
        stringAdapter.toJson(writer, getPhoneBookResponse.name)
        writer.name("description")
        stringAdapter.toJson(writer, getPhoneBookResponse.description)
        writer.name("hash")
        stringAdapter.toJson(writer, getPhoneBookResponse.hash)
        writer.name("updateTimestamp")
        longAdapter.toJson(writer, getPhoneBookResponse.updated)
        writer.endObject()
    }
}
