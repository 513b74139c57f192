/*
 * Converts ShowingResponseStateData to and from a JSON object with the keys request, response,
 * animate and isOnboardingResponse, using Moshi adapters for the nested types. fromJson reads the
 * keys in any order and skips unknown ones. A key whose value is null fails at once, and a missing
 * request, response or animate fails once the object has been read. When isOnboardingResponse is
 * present, the primary constructor is called directly. Otherwise the Kotlin default-argument
 * constructor is looked up once by reflection, cached, and given the bit mask so the class's own
 * default applies. toJson always writes all four keys in a fixed order.
 */
package com.elrefen.assistant.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShowingResponseStateDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShowingResponseStateData>() {

    /**
     * selectName returns the position of a key in this list, and the when branches in fromJson
     * match on those positions, so reordering the list would send values to the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("request", "response", "animate", "isOnboardingResponse")

    private val requestAdapter: JsonAdapter<AssistantRequest> =
        moshi.adapter(
            AssistantRequest::class.java,
            emptySet(), "request"
        )

    private val responseAdapter: JsonAdapter<AssistantConversationResponse> =
        moshi.adapter(
            AssistantConversationResponse::class.java,
            emptySet(),
            "response"
        )

    /**
     * One adapter serves both animate and isOnboardingResponse, since both are primitive booleans.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "animate")

    /**
     * Volatile makes a constructor found by one thread visible to the others; if two threads race,
     * each only repeats the same lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<ShowingResponseStateData>? = null

    override fun fromJson(reader: JsonReader): ShowingResponseStateData {
        var request: AssistantRequest? = null
        var response: AssistantConversationResponse? = null
        var animate: Boolean? = null
        // On the reflective path this false value is still passed in, but the set mask bit makes
        // the constructor replace it with the declared default.
        var isOnboardingResponse: Boolean? = false
        // Bit 3 is cleared once isOnboardingResponse has been read; -9 means no default is needed.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the key is not in options; its name and whole value are skipped so the
            // reader stays aligned on the next key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> request = requestAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("request", "request", reader)

                1 -> response = responseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("response", "response", reader)

                2 -> animate = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("animate", "animate", reader)

                3 -> {
                    isOnboardingResponse = booleanAdapter.fromJson(reader)
                    if (isOnboardingResponse == null) {
                        throw Util.unexpectedNull("isOnboardingResponse", "isOnboardingResponse", reader)
                    }
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // For example, when the key was never seen, mask stays -1 (all bits set), so this test
        // fails and the reflective path below runs.
        if (mask == -9) {
            return ShowingResponseStateData(
                request = request ?: throw Util.missingProperty("request", "request", reader),
                response = response ?: throw Util.missingProperty("response", "response", reader),
                animate = animate ?: throw Util.missingProperty("animate", "animate", reader),
                isOnboardingResponse = isOnboardingResponse ?: false
            )
        }
        // The extra Int mask and marker parameters select the synthetic constructor that Kotlin
        // emits for default arguments; the lookup happens only on the first object that lacks
        // isOnboardingResponse.
        val constructor: Constructor<ShowingResponseStateData> =
            cachedConstructor
                ?: ShowingResponseStateData::class.java.getDeclaredConstructor(
                    AssistantRequest::class.java,
                    AssistantConversationResponse::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also {
                        cachedConstructor = it
                    }
        // A set bit 3 in the mask tells the constructor to use the default for
        // isOnboardingResponse; the marker argument is passed as null.
        val resultInstance: ShowingResponseStateData = constructor.newInstance(
            request ?: throw Util.missingProperty("request", "request", reader),
            response ?: throw Util.missingProperty("response", "response", reader),
            animate ?: throw Util.missingProperty("animate", "animate", reader),
            isOnboardingResponse,
            mask,
            null
        )
        return resultInstance
    }

    /**
     * Nullable writes must go through nullSafe(); a direct null fails here before anything is
     * written.
     */
    override fun toJson(writer: JsonWriter, value_: ShowingResponseStateData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("request")
        requestAdapter.toJson(writer, value_.request)
        writer.name("response")
        responseAdapter.toJson(writer, value_.response)
        writer.name("animate")
        booleanAdapter.toJson(writer, value_.animate)
        writer.name("isOnboardingResponse")
        booleanAdapter.toJson(writer, value_.isOnboardingResponse)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ShowingResponseStateData)"
}
