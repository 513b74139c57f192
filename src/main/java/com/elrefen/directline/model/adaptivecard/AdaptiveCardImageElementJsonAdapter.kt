/*
 * Converts an AdaptiveCardImageElement to and from a JSON object through Moshi. fromJson reads the
 * eight known keys into locals, skips others, and tracks in a bit mask whether size, the only
 * defaulted constructor parameter, was present. With size present it calls the constructor
 * directly; without it, it calls the Kotlin default-argument constructor through cached reflection
 * so that size becomes AUTO. url must be present in both cases. spacing and separator are applied
 * to the finished object, and toJson writes all eight keys in fixed order.
 */
package com.elrefen.directline.model.adaptivecard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class AdaptiveCardImageElementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Any>() {
    /**
     * Indices 6 and 7 are spacing and separator, which are not constructor parameters and are
     * applied after construction.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("altText", "horizontalAlignment", "size", "style", "url", "id", "spacing", "separator")

    /**
     * One adapter serves altText, horizontalAlignment, style and id; the key passed here only
     * labels it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "altText")

    /**
     * Shared by size, url and spacing, so a JSON null for any of them throws unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "size")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "separator")

    @Volatile
    private var constructorRef: Constructor<AdaptiveCardImageElement>? = null

    @Suppress("all")
    override fun fromJson(reader: JsonReader): Any {
        // A cleared bit marks a defaulted constructor parameter that was present in the JSON
        var constructorCallsMask: Int = -1

        reader.beginObject()
        var altText: String? = null
        var horizontalAlignment: String? = null
        var size: String? = null
        var style: String? = null
        var url: String? = null
        var id: String? = null
        var spacing: String? = null
        var separator: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> altText = this.nullableStringAdapter.fromJson(reader)
                1 -> horizontalAlignment = this.nullableStringAdapter.fromJson(reader)
                2 -> {
                    size = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "size",
                        "size",
                        reader
                    )
                    // size is the third parameter, so bit 2 is cleared: -1 and this mask gives -5.
                    constructorCallsMask = constructorCallsMask and 0b11111111111111111111111111111011.toInt()
                }

                3 -> style = this.nullableStringAdapter.fromJson(reader)
                4 -> url = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "url",
                    "url",
                    reader
                )

                5 -> id = this.nullableStringAdapter.fromJson(reader)
                6 -> spacing = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "spacing",
                    "spacing",
                    reader
                )

                7 -> separator = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "separator",
                    "separator",
                    reader
                )
            }
        }
        reader.endObject()

        val result: AdaptiveCardImageElement
        // Equal only when size was read, so the plain constructor runs and the cast to String
        // holds.
        if (constructorCallsMask == 0b11111111111111111111111111111011.toInt()) {
            // A missing url throws missingProperty in both branches, since it has no default.
            result = AdaptiveCardImageElement(
                altText, horizontalAlignment, size as String, style,
                url ?: throw Util.missingProperty("url", "url", reader), id
            )
        } else {
            // Matches the synthetic constructor Kotlin adds for default arguments: six String
            // parameters, then the mask as an int, then the marker.
            val localConstructor: Constructor<AdaptiveCardImageElement> =
                this.constructorRef ?: AdaptiveCardImageElement::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // When size was absent, bit 2 stays set and the constructor substitutes AUTO for the
            // null passed in.
            result = localConstructor.newInstance(
                altText,
                horizontalAlignment,
                size,
                style,
                url ?: throw Util.missingProperty("url", "url", reader),
                id,
                constructorCallsMask,
                null
            )
        }
        // spacing and separator replace the object's values only when the JSON held them.
        return result.apply {
            this.spacing = spacing ?: this.spacing
            this.separator = separator ?: this.separator
        }
    }

    @Suppress("all")
    override fun toJson(writer: JsonWriter, value_: Any?) {
        // The nullable fields go through the nullable adapter, so a null value is written without
        // error.
        val imageElement: AdaptiveCardImageElement = value_ as AdaptiveCardImageElement?
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("altText")
        this.nullableStringAdapter.toJson(writer, imageElement.altText)
        writer.name("horizontalAlignment")
        this.nullableStringAdapter.toJson(writer, imageElement.horizontalAlignment)
        writer.name("size")
        this.stringAdapter.toJson(writer, imageElement.size)
        writer.name("style")
        this.nullableStringAdapter.toJson(writer, imageElement.style)
        writer.name("url")
        this.stringAdapter.toJson(writer, imageElement.url)
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, imageElement.id)
        writer.name("spacing")
        this.stringAdapter.toJson(writer, imageElement.spacing)
        writer.name("separator")
        this.booleanAdapter.toJson(writer, imageElement.separator)
        writer.endObject()
    }

    /**
     * 46 equals the built text's length: 21 for the prefix, 24 for the name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("AdaptiveCardImageElement").append(')')
    }
}
