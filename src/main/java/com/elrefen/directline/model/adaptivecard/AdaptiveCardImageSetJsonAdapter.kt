/*
 * Converts an AdaptiveCardImageSet to and from a JSON object through Moshi. fromJson reads five
 * known keys and skips the rest. It then builds the object directly from images, imageSize and id,
 * and afterwards copies spacing and separator onto it when they were present. Because no
 * constructor parameter has a default, it needs no mask and no reflection. toJson writes every
 * key, nested images going through the list adapter and so through the image element adapter held
 * by Moshi.
 */
package com.elrefen.directline.model.adaptivecard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class AdaptiveCardImageSetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Any>() {
    /**
     * Only the first three names are constructor parameters; spacing and separator are assigned
     * after construction.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("images", "imageSize", "id", "spacing", "separator")

    private val imagesAdapter: JsonAdapter<List<AdaptiveCardImageElement>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AdaptiveCardImageElement::class.java), emptySet(), "images")

    private val imageSizeAdapter: JsonAdapter<ImageSize?> =
        moshi.adapter(ImageSize::class.java, emptySet(), "imageSize")

    private val idAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val spacingAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "spacing")

    private val separatorAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "separator")

    @Suppress("all")
    override fun fromJson(reader: JsonReader): Any {
        reader.beginObject()
        var images: List<AdaptiveCardImageElement>? = null
        var imageSize: ImageSize? = null
        var id: String? = null
        var spacing: String? = null
        var separator: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // images is required: a JSON null throws here, and an absent key throws
                // missingProperty when the object is built.
                0 -> images = this.imagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "images",
                    "images",
                    reader
                )

                // imageSize and id accept JSON null and stay null when absent.
                1 -> imageSize = this.imageSizeAdapter.fromJson(reader)
                2 -> id = this.idAdapter.fromJson(reader)
                3 -> spacing = this.spacingAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "spacing",
                    "spacing",
                    reader
                )

                4 -> separator = this.separatorAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "separator",
                    "separator",
                    reader
                )
            }
        }
        reader.endObject()
        return AdaptiveCardImageSet(
            images = images ?: throw Util.missingProperty("images", "images", reader),
            imageSize = imageSize,
            id = id,
        ).apply {
            // Falling back to the current value keeps whatever the object already holds when the
            // key was missing.
            this.spacing = spacing ?: this.spacing
            this.separator = separator ?: this.separator
        }
    }

    @Suppress("all")
    override fun toJson(writer: JsonWriter, value_: Any?) {
        // Writes the five keys in the same order as the reader's options.
        val imageSet: AdaptiveCardImageSet = value_ as AdaptiveCardImageSet?
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("images")
        this.imagesAdapter.toJson(writer, imageSet.images)
        writer.name("imageSize")
        this.imageSizeAdapter.toJson(writer, imageSet.imageSize)
        writer.name("id")
        this.idAdapter.toJson(writer, imageSet.id)
        writer.name("spacing")
        this.spacingAdapter.toJson(writer, imageSet.spacing)
        writer.name("separator")
        this.separatorAdapter.toJson(writer, imageSet.separator)
        writer.endObject()
    }

    /**
     * 42 is the built text's length: 21 for the prefix, 20 for the name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("AdaptiveCardImageSet").append(')')
    }
}
