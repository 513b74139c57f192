/*
 * Turns a JSON object into an Alert and back. fromJson collects the three fields and tracks in a
 * bit mask whether the defaulted title key was seen. It then builds the Alert through the ordinary
 * constructor, or, when title was absent, through Kotlin's default-arguments constructor, which is
 * found by reflection and cached in constructorRef. message and buttonText must be present and
 * non-null, and unknown keys are skipped.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

import java.lang.reflect.Constructor

class AlertJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Alert>() {
    /**
     * Option indices 0, 1 and 2 match the when branches in fromJson, so this order must stay in
     * step with them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "message", "buttonText")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "title")

    /**
     * Shared by message and buttonText; it can yield null for a JSON null, which fromJson turns
     * into an exception.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<Alert>? = null

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Alert").append(')')
    }

    override fun fromJson(reader: JsonReader): Alert {
        var title: String? = null
        var message: String? = null
        var buttonText: String? = null
        // Bit i stands for constructor parameter i, and a set bit means that parameter takes its
        // default. Starting at -1 marks every parameter as defaulted.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    message = stringAdapter.fromJson(reader) ?: throw unexpectedNull("message",
                        "message", reader)
                }

                2 -> {
                    buttonText = stringAdapter.fromJson(reader) ?: throw unexpectedNull("buttonText",
                        "buttonText", reader)
                }

                -1 -> {
                    // Unknown name, ignore it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with title present the mask is 0xfffffffe and the direct call runs. With title
        // absent the mask stays -1, and the reflective path lets title fall back to null.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Alert(
                title = title,
                message = message ?: throw missingProperty("message", "message", reader),
                buttonText = buttonText ?: throw missingProperty("buttonText", "buttonText", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: Alert::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it}
            // The arguments must match the parameter types looked up above, in order: three
            // strings, the int mask, then the marker.
            return localConstructor.newInstance(
                title,
                message ?: throw missingProperty("message", "message", reader),
                buttonText ?: throw missingProperty("buttonText", "buttonText", reader),
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Alert?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("buttonText")
        stringAdapter.toJson(writer, value_.buttonText)
        writer.endObject()
    }
}
