/*
 * Reads and writes FeedbackMessage JSON objects. fromJson maps each key through options to its
 * field adapter and clears one bit in mask0 for each optional key it sees. That mask then picks
 * either the plain constructor or the reflective defaults constructor to build the result. The
 * field adapters come from the Moshi instance once, at construction, and are reused on every call.
 * buttonTextAdapter is shared by all three optional string fields, and toJson writes all six
 * fields in a fixed order.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FeedbackMessageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FeedbackMessage>() {
    /**
     * selectName returns a key's index in this list, so the order here must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "duration", "buttonText",
        "buttonAccessibilityLabel", "type", "withDismiss")

    private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "message")

    private val durationAdapter: JsonAdapter<FeedbackMessageDuration?> =
        moshi.adapter(FeedbackMessageDuration::class.java, emptySet(), "duration")

    private val buttonTextAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "buttonText")

    private val withDismissAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "withDismiss")

    @Volatile
    private var constructorCache: Constructor<FeedbackMessage>? = null

    override fun fromJson(reader: JsonReader): FeedbackMessage {
        var message: String? = null
        var duration: FeedbackMessageDuration? = null
        var buttonText: String? = null
        var buttonAccessibilityLabel: String? = null
        var type: String? = null
        var withDismiss: Boolean? = null
        // A set bit i means parameter i was absent. Bits 1 to 5 belong to the five optional
        // fields, and bit 0 for message is never cleared.
        var mask0: Int = -1
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(this.options)) {
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }

                    0 -> {
                        // A JSON null for message fails here, while an absent message is caught
                        // after the loop.
                        message = this.messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                    }

                    1 -> {
                        duration = this.durationAdapter.fromJson(reader)
                        // Clears bit 1 (0x2). A repeated key overwrites the value and clears the
                        // same bit again.
                        mask0 = mask0 and 0xfffffffd.toInt()
                    }

                    2 -> {
                        buttonText = this.buttonTextAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffffffb.toInt()
                    }

                    3 -> {
                        buttonAccessibilityLabel = this.buttonTextAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffffff7.toInt()
                    }

                    4 -> {
                        type = this.buttonTextAdapter.fromJson(reader)
                        mask0 = mask0 and 0xffffffef.toInt()
                    }

                    5 -> {
                        withDismiss = this.withDismissAdapter.fromJson(reader)
                        mask0 = mask0 and 0xffffffdf.toInt()
                    }
                }
            }
            reader.endObject()
            // The mask equals this value only when bits 1 to 5 are all cleared, meaning every
            // optional key appeared, even with a null value. For example, an object with only
            // message and duration gives 0xfffffffd and takes the reflective branch.
            if (mask0 == 0xffffffc1.toInt()) {
                // All parameters have default values, invoke the constructor.
                message ?: throw Util.missingProperty("message", "message", reader)
                return FeedbackMessage(message, duration, buttonText, buttonAccessibilityLabel, type,
                    withDismiss)
            } else {
                // Reflectively invoke the synthetic defaults constructor.
                val localConstructor: Constructor<FeedbackMessage> = this.constructorCache
                    ?: FeedbackMessage::class.java.getDeclaredConstructor(String::class.java,
                        FeedbackMessageDuration::class.java, String::class.java, String::class.java,
                        String::class.java, Boolean::class.javaObjectType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorCache = it
                    }
                message ?: throw Util.missingProperty("message", "message", reader)
                // The bits still set in mask0 tell the defaults constructor which parameters to
                // fill with their declared defaults, and the trailing null fills the marker
                // parameter.
                return localConstructor.newInstance(message, duration, buttonText,
                    buttonAccessibilityLabel, type, withDismiss, mask0, null)
            }
    }

    override fun toJson(writer: JsonWriter, value: FeedbackMessage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including optional ones whose value is null. How a null is emitted
        // is left to the writer and the field adapter.
        writer.beginObject()
        writer.name("message")
        this.messageAdapter.toJson(writer, value.message)
        writer.name("duration")
        this.durationAdapter.toJson(writer, value.duration)
        writer.name("buttonText")
        this.buttonTextAdapter.toJson(writer, value.buttonText)
        writer.name("buttonAccessibilityLabel")
        this.buttonTextAdapter.toJson(writer, value.buttonAccessibilityLabel)
        writer.name("type")
        this.buttonTextAdapter.toJson(writer, value.type)
        writer.name("withDismiss")
        this.withDismissAdapter.toJson(writer, value.withDismiss)
        writer.endObject()
    }

    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(")
        append("FeedbackMessage")
        append(')')
    }
}
