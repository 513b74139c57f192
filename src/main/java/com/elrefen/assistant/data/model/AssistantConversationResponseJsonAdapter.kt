/*
 * Reads and writes AssistantConversationResponse as a JSON object with the keys text, speak,
 * intent, components and type, giving each value to an adapter taken from Moshi once at
 * construction. fromJson collects fields in any order and skips unknown keys. It then builds the
 * object directly when type was present, or otherwise through Kotlin's default-arguments
 * constructor found by reflection, so type takes its declared default. toJson emits the fields in
 * the order text, speak, intent, components, type.
 */
package com.elrefen.assistant.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AssistantConversationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AssistantConversationResponse>() {
    /**
     * Positions in this list are the indices selectName returns, matched by the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "speak", "intent", "components", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "speak")
    private val nullableAssistantIntentAdapter: JsonAdapter<AssistantIntent?> = moshi.adapter(AssistantIntent::class.java, emptySet(), "intent")
    private val listOfAssistantResponseComponentAdapter: JsonAdapter<List<AssistantResponseComponent>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, AssistantResponseComponent::class.java), emptySet(), "components"
    )
    private val assistantResponseTypeAdapter: JsonAdapter<AssistantResponseType> = moshi.adapter(AssistantResponseType::class.java, emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<AssistantConversationResponse>? = null

    override fun fromJson(reader: JsonReader): AssistantConversationResponse {
        var text: String? = null
        var speak: String? = null
        var intent: AssistantIntent? = null
        var components: List<AssistantResponseComponent>? = null
        var type: AssistantResponseType? = null
        // All bits start set, and clearing bit 0x10 records that the fifth parameter, type, was
        // read. Example: a payload with type gives -1 and 0x10.inv() = -17, while one without type
        // keeps -1.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { // Unknown name, skip it.

                    reader.skipName()
                    reader.skipValue()
                }

                0 -> { // text
                    // An explicit JSON null throws unexpectedNull here, while an absent key
                    // instead throws missingProperty when the object is built.
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                }

                1 -> { // speak
                    // A JSON null and an absent key both leave speak null.
                    speak = nullableStringAdapter.fromJson(reader)
                }

                2 -> { // intent
                    intent = nullableAssistantIntentAdapter.fromJson(reader)
                }

                3 -> { // components
                    components = listOfAssistantResponseComponentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("components", "components", reader)
                }

                4 -> { // type
                    type = assistantResponseTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask = mask and 0x10.inv()
                }
            }
        }
        reader.endObject()

        // -17 means only the type bit was cleared, so every constructor argument is known and the
        // plain constructor is used.
        if (mask == -17) {
            return AssistantConversationResponse(
                text ?: throw Util.missingProperty("text", "text", reader),
                speak,
                intent,
                components ?: throw Util.missingProperty("components", "components", reader),
                type = type as AssistantResponseType
            )
        } else {
            // The extra Int and marker parameters select Kotlin's default-arguments constructor. A
            // set mask bit makes it use that parameter's default, so a missing type becomes
            // CONVERSATION.
            val localConstructor = this.constructorRef ?: AssistantConversationResponse::class.java.getDeclaredConstructor(
                String::class.java, // text

                String::class.java,
                AssistantIntent::class.java,
                List::class.java,
                AssistantResponseType::class.java,
                Int::class.javaPrimitiveType, // mask
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            // text and components are still checked for presence. The null passed for type is
            // replaced by its default, and the final null fills the marker slot.
            val newInstance = localConstructor.newInstance(
                text ?: throw Util.missingProperty("text", "text", reader),
                speak,
                intent,
                components ?: throw Util.missingProperty("components", "components", reader),
                type,
                mask,
                null
            )
            return newInstance
        }
    }

    override fun toJson(writer: JsonWriter, value: AssistantConversationResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("speak")
        nullableStringAdapter.toJson(writer, value.speak)
        writer.name("intent")
        nullableAssistantIntentAdapter.toJson(writer, value.intent)
        writer.name("components")
        listOfAssistantResponseComponentAdapter.toJson(writer, value.components)
        writer.name("type")
        assistantResponseTypeAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AssistantConversationResponse)"
}
