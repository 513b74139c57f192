/*
 * Converts SubscribeInput to and from JSON, matching field names through a prebuilt options table
 * and passing each value to a Moshi adapter for its type. fromJson accepts fields in any order and
 * skips unknown names. It rejects explicit nulls for the three required fields at once and fails
 * after the object closes if any of them is missing. A bit mask records whether additionalKeys was
 * present, which decides between the primary constructor and a reflective defaults constructor.
 * toJson writes the four fields in a fixed order.
 */
package com.elrefen.messenger.notifications.fcm.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubscribeInputJsonAdapter internal constructor(moshi: Moshi) :
        JsonAdapter<SubscribeInput>() {
    /**
     * Positions in this table are the cases in fromJson's when (0 stage, 1 eventTypes, 2
     * authToken, 3 additionalKeys), so reordering it sends values into the wrong variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("stage", "eventTypes",
            "authToken", "additionalKeys")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "stage")
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "eventTypes")
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
                emptySet(), "additionalKeys")
    /**
     * Caches the reflectively found defaults constructor; if two threads race, the lookup simply
     * repeats.
     */
    @Volatile
    private var constructorRef: Constructor<SubscribeInput>? = null

    override fun fromJson(reader: JsonReader): SubscribeInput {
        reader.beginObject()
        var stage: String? = null
        var eventTypes: List<String>? = null
        var authToken: String? = null
        var additionalKeys: Map<String, String>? = null
        // Each set bit means "use that parameter's default". The mask starts with all bits set,
        // and reading additionalKeys clears bit 3, since -9 is ~8. For example, -1 and -9 gives
        // -9.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required field throws unexpectedNull here, before the
                    // missing-field checks run.
                    stage = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("stage", "stage", reader)
                }
                1 -> {
                    eventTypes = listOfStringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("eventTypes", "eventTypes", reader)
                }
                2 -> {
                    authToken = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("authToken", "authToken", reader)
                }
                3 -> {
                    // A JSON null here is accepted and stored, and it still clears the mask bit.
                    additionalKeys = nullableMapOfStringStringAdapter.fromJson(reader)
                    // additionalKeys was read, so its default value is not used
                    mask0 = mask0 and -9
                }
            }
        }
        reader.endObject()
        // Only the additionalKeys bit can be cleared, so -9 means every parameter came from JSON
        // and the primary constructor is enough. The nested lets then report the first absent
        // field, checked in the order stage, eventTypes, authToken.
        if (mask0 == -9) {
            stage?.let { nonNullStage ->
                eventTypes?.let { nonNullEventTypes ->
                    authToken?.let { nonNullAuthToken ->
                        return SubscribeInput(
                                nonNullStage,
                                nonNullEventTypes,
                                nonNullAuthToken,
                                additionalKeys
                        )
                    } ?:
                            throw Util.missingProperty("authToken", "authToken", reader)
                } ?:
                        throw Util.missingProperty("eventTypes", "eventTypes", reader)
            } ?:
                    throw Util.missingProperty("stage", "stage", reader)
        } else {
            // This synthetic constructor takes the four values plus the mask and a marker
            // parameter; the mask makes it use the declared default (null) for additionalKeys.
            val localConstructor = constructorRef ?:
                    SubscribeInput::class.java.getDeclaredConstructor(String::class.java, List::class.java,
                            String::class.java, Map::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Required fields are still checked before the reflective call, and the trailing null
            // fills the marker parameter.
            return localConstructor.newInstance(
                    stage ?: throw Util.missingProperty("stage", "stage", reader),
                    eventTypes ?: throw Util.missingProperty("eventTypes", "eventTypes", reader),
                    authToken ?: throw Util.missingProperty("authToken", "authToken", reader),
                    additionalKeys,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SubscribeInput?) {
        // A null value throws instead of writing JSON null, so callers that need null must use
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stage")
        stringAdapter.toJson(writer, value_.stage)
        writer.name("eventTypes")
        listOfStringAdapter.toJson(writer, value_.eventTypes)
        writer.name("authToken")
        stringAdapter.toJson(writer, value_.authToken)
        writer.name("additionalKeys")
        nullableMapOfStringStringAdapter.toJson(writer, value_.additionalKeys)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SubscribeInput").append(')')
    }
}
