/*
 * Reads and writes SheetComponentLink as a JSON object with a required "text" string and an
 * optional "withChevron" boolean. fromJson uses a bitmask to record whether withChevron was seen.
 * It then builds the object through the plain constructor, or through a reflective constructor
 * that is looked up once, cached, and lets the class apply its default. toJson writes both keys in
 * a fixed order.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SheetComponentLinkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SheetComponentLink>() {
    /**
     * selectName returns an index into this list, so 0 must stay text and 1 must stay withChevron
     * to match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "withChevron")
    
    private val textAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "text")
    
    private val withChevronAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "withChevron")
    
    /**
     * Looked up on the first object that omits withChevron and reused after that; volatile makes a
     * constructor stored by one thread visible to others.
     */
    @Volatile
    private var constructor: Constructor<SheetComponentLink>? = null
    
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SheetComponentLink").append(')')
    }
    
    override fun fromJson(reader: JsonReader): SheetComponentLink {
        var text: String? = null
        var withChevron: Boolean? = null
        // A set bit means the parameter at that position is left to its default, and -1 starts
        // with all of them set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    text = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
                            reader)
                }
                1 -> {
                    withChevron = withChevronAdapter.fromJson(reader)
                    // Clears bit 1, the withChevron slot: -1 and -3 gives -3. An explicit JSON
                    // null clears it too, so null is passed to the constructor rather than the
                    // default being used.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // For {"text":"Go"} mask0 stays -1, so the reflective branch runs with bit 1 still set and
        // withChevron is defaulted.
        if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return SheetComponentLink(
                text = text ?: throw Util.missingProperty("text", "text", reader),
                withChevron = withChevron
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<SheetComponentLink>? = this.constructor
            if (localConstructor == null) {
                // The lookup must list the two property types, then the int mask and the marker;
                // any other shape makes getDeclaredConstructor throw NoSuchMethodException.
                localConstructor = SheetComponentLink::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructor = localConstructor
            }
            return localConstructor.newInstance(
                text ?: throw Util.missingProperty("text", "text", reader),
                withChevron,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }
    
    override fun toJson(writer: JsonWriter, value: SheetComponentLink?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        textAdapter.toJson(writer, value.text)
        writer.name("withChevron")
        withChevronAdapter.toJson(writer, value.withChevron)
        writer.endObject()
    }
}
