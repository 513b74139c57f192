/*
 * Reads and writes ResponseChannelData as a JSON object with six named properties, taking a
 * sub-adapter for each property from the supplied Moshi. fromJson stores each value in a local and
 * records in a bit mask which defaultable properties appeared. It then builds the object through
 * the primary constructor, or through Kotlin's defaults constructor when any of those properties
 * was absent. toJson writes all six properties in a fixed order.
 */
package com.elrefen.directline.model.channeldata.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.elrefen.directline.model.channeldata.DialogContext
import com.elrefen.directline.model.channeldata.response.customdata.CustomData
import java.lang.reflect.Constructor

class ResponseChannelDataJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseChannelData>() {

    /**
     * The position of each name is the index that selectName returns, and the when branches in
     * fromJson depend on this order; "Error" keeps its capital to match the JSON.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "intentResult",
        "fullScreen",
        "customData",
        "dialogContext",
        "Error",
        "hasMoreMessages",
    )

    private val intentResultAdapter: JsonAdapter<IntentResult?> =
        moshi.adapter(IntentResult::class.java, emptySet(), "intentResult")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "fullScreen")

    private val customDataAdapter: JsonAdapter<CustomData?> =
        moshi.adapter(CustomData::class.java, emptySet(), "customData")

    private val dialogContextAdapter: JsonAdapter<List<DialogContext>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DialogContext::class.java),
            emptySet(),
            "dialogContext",
        )

    private val errorAdapter: JsonAdapter<Error?> =
        moshi.adapter(Error::class.java, emptySet(), "error")

    @Volatile
    private var constructor: Constructor<ResponseChannelData>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter")
        append('(')
        append("ResponseChannelData")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ResponseChannelData {
        var intentResult: IntentResult? = null
        // These starting values do not act as defaults: when a property is missing its mask bit
        // stays set, and the constructor applies the declared default instead.
        var fullScreen: Boolean? = false
        var customData: CustomData? = null
        var dialogContext: List<DialogContext>? = null
        var error: Error? = null
        var hasMoreMessages: Boolean? = false

        // All bits start set, and each branch clears one bit for fields 1 to 5 (values 2, 4, 8, 16
        // and 32). Bit 0, for intentResult, is never cleared because that field has no default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> intentResult = intentResultAdapter.fromJson(reader)

                1 -> {
                    fullScreen = booleanAdapter.fromJson(reader)
                    // Both Boolean fields reject an explicit JSON null, because their constructor
                    // parameters are non-nullable.
                    if (fullScreen == null) {
                        throw Util.unexpectedNull("fullScreen", "fullScreen", reader)
                    }
                    mask = mask and 2.inv()
                }

                2 -> {
                    customData = customDataAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    dialogContext = dialogContextAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    error = errorAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    hasMoreMessages = booleanAdapter.fromJson(reader)
                    if (hasMoreMessages == null) {
                        throw Util.unexpectedNull(
                            "hasMoreMessages",
                            "hasMoreMessages",
                            reader,
                        )
                    }
                    mask = mask and 32.inv()
                }

                -1 -> {
                    // Unknown property, skipping.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc1 is -1 with bits 1 to 5 cleared, so it matches only when all five defaultable
        // properties were read. For example, JSON containing only fullScreen leaves the mask at
        // 0xfffffffd and takes the reflective path.
        return if (mask == 0xffffffc1.toInt()) {
            ResponseChannelData(
                intentResult = intentResult,
                fullScreen = fullScreen!!,
                customData = customData,
                dialogContext = dialogContext,
                error = error,
                hasMoreMessages = hasMoreMessages!!,
            )
        } else {
            // The lookup lists the six parameter types followed by the Int mask and the marker
            // type that Kotlin appends to a defaults constructor. The Boolean types are primitive
            // to match the non-nullable fields.
            val localConstructor: Constructor<ResponseChannelData> = this.constructor
                ?: ResponseChannelData::class.java.getDeclaredConstructor(
                    IntentResult::class.java,
                    Boolean::class.javaPrimitiveType,
                    CustomData::class.java,
                    List::class.java,
                    Error::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructor = it }
            // Each set bit in the mask makes the matching argument take its declared default, and
            // the trailing null fills the marker slot.
            localConstructor.newInstance(
                intentResult,
                fullScreen,
                customData,
                dialogContext,
                error,
                hasMoreMessages,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ResponseChannelData?) {
        // Null values are refused, so nullable use needs this adapter wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("intentResult")
        intentResultAdapter.toJson(writer, value.intentResult)

        writer.name("fullScreen")
        booleanAdapter.toJson(writer, value.fullScreen)

        writer.name("customData")
        customDataAdapter.toJson(writer, value.customData)

        writer.name("dialogContext")
        dialogContextAdapter.toJson(writer, value.dialogContext)

        writer.name("Error")
        errorAdapter.toJson(writer, value.error)

        writer.name("hasMoreMessages")
        booleanAdapter.toJson(writer, value.hasMoreMessages)
        writer.endObject()
    }
}
