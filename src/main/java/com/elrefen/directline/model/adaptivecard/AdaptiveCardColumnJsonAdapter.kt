/*
 * Converts AdaptiveCardColumn to and from JSON, reading seven known keys and skipping all others.
 * Because spacing and separator have Kotlin default values, reading tracks in a bit mask which of
 * them were present. When both were present, the public constructor is called directly. Otherwise
 * Kotlin's synthetic defaults constructor is found by reflection, cached, and called with the mask
 * so the missing values take their defaults. items is required on both paths, and writing sends
 * all seven names in a fixed order.
 */
package com.elrefen.directline.model.adaptivecard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AdaptiveCardColumnJsonAdapter(moshi: Moshi) : JsonAdapter<AdaptiveCardColumn>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "items",
        "selectAction",
        "width",
        "id",
        "spacing",
        "separator",
    )

    /**
     * Typed as nullable because type, width and id all share it, and each of them may be null.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val itemsAdapter: JsonAdapter<List<AdaptiveCardElement>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                AdaptiveCardElement::class.java,
            ), emptySet(), "items"
        )

    private val selectActionAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "selectAction")

    private val spacingAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "spacing")

    /**
     * Built for the primitive boolean, so a JSON null for separator is not accepted as a value and
     * the read fails instead.
     */
    private val separatorAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "separator")

    /**
     * Volatile so a constructor found by one thread is seen by others; two first calls racing may
     * each look it up and store the same result.
     */
    @Volatile
    private var constructorRef: Constructor<AdaptiveCardColumn>? = null

    override fun fromJson(
        reader: JsonReader
    ): AdaptiveCardColumn {
        var type: String? = null
        var items: List<AdaptiveCardElement>? = null
        var selectAction: Any? = null
        var width: String? = null
        var id: String? = null
        var spacing: String? = null
        var separator: Boolean? = false

        // Every bit starts set, meaning use the default; bit 5 (0x20) stands for spacing and bit 6
        // (0x40) for separator, matching their parameter positions.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader)
                1 -> items =
                    itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "items",
                        "items",
                        reader
                    )
                2 -> selectAction = selectActionAdapter.fromJson(reader)
                3 -> width = stringAdapter.fromJson(reader)
                4 -> id = stringAdapter.fromJson(reader)
                5 -> {
                    spacing =
                        spacingAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "spacing",
                            "spacing",
                            reader
                        )
                    // Clears bit 5 to mark spacing as supplied, so -1 becomes 0xffffffdf.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    separator =
                        separatorAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("separator", "separator", reader)
                    // Clears bit 6; if spacing was also seen, the mask reaches 0xffffff9f.
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff9f means both defaulted keys were read with non-null values, so the !! checks
        // below hold and the plain constructor needs no defaults.
        return if (mask0 == 0xffffff9f.toInt()) {
            AdaptiveCardColumn(
                type = type,
                items = items ?: throw Util.missingProperty("items", "items", reader),
                selectAction = selectAction,
                width = width,
                id = id,
                spacing = spacing!!,
                separator = separator!!,
            )
        } else {
            // Example: with only separator present the mask is 0xffffffbf; bit 5 is still set, so
            // the synthetic constructor, whose signature adds the int mask and a marker after the
            // seven properties, uses the default in place of the null spacing.
            val localConstructor = this.constructorRef ?: AdaptiveCardColumn::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    Any::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                .also { this.constructorRef = it }
            // items is checked here too, because an absent items key is an error on both paths;
            // the marker argument is always null.
            localConstructor.newInstance(
                /*type*/ type,
                /*items*/ items ?: throw Util.missingProperty("items", "items", reader),
                /*selectAction*/ selectAction,
                /*width*/ width,
                /*id*/ id,
                /*spacing*/ spacing,
                /*separator*/ separator,
                /*mask0*/ mask0,
                /*constructorMarker*/ null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AdaptiveCardColumn?) {
        // Null instances are rejected; wrap with nullSafe() to write them.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("items")
        itemsAdapter.toJson(writer, value_.items)
        writer.name("selectAction")
        selectActionAdapter.toJson(writer, value_.selectAction)
        writer.name("width")
        stringAdapter.toJson(writer, value_.width)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("spacing")
        spacingAdapter.toJson(writer, value_.spacing)
        writer.name("separator")
        separatorAdapter.toJson(writer, value_.separator)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(40) { append("GeneratedJsonAdapter(AdaptiveCardColumn)") }
}
