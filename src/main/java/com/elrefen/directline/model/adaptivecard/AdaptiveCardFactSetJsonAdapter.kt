/*
 * Converts an AdaptiveCardFactSet to and from a JSON object through Moshi, handing each field to
 * an adapter taken from the Moshi instance at construction. fromJson gathers the four known keys
 * into locals and skips any other key. It then builds the object with the plain constructor when
 * facts was present, or otherwise through the reflective default-argument constructor so the
 * class's default for facts applies. spacing and separator are assigned after construction, and
 * the object keeps its own values when they are absent. toJson always writes the same four keys in
 * a fixed order.
 */
package com.elrefen.directline.model.adaptivecard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class AdaptiveCardFactSetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Any>() {
    /**
     * The position of each name is the index selectName returns, so the when branches below must
     * keep this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("facts", "id", "spacing", "separator")

    private val factsAdapter: JsonAdapter<List<AdaptiveCardFact>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AdaptiveCardFact::class.java), emptySet(), "facts")

    private val idAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val spacingAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "spacing")

    private val separatorAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "separator")

    /**
     * Looked up on the first fromJson call that needs it and reused afterwards; two threads racing
     * here only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AdaptiveCardFactSet>? = null

    @Suppress("all")
    override fun fromJson(reader: JsonReader): Any {
        // A cleared bit marks a defaulted constructor parameter that was present in the JSON
        var constructorCallsMask: Int = -1

        reader.beginObject()
        var facts: List<AdaptiveCardFact>? = null
        var id: String? = null
        var spacing: String? = null
        var separator: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    facts = this.factsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "facts",
                        "facts",
                        reader
                    )
                    // Bit 0 stands for facts, the first constructor parameter; -1 and this mask
                    // gives -2, which leaves only the other bits set.
                    constructorCallsMask = constructorCallsMask and 0b11111111111111111111111111111110.toInt()
                }

                1 -> id = this.idAdapter.fromJson(reader)
                // An explicit JSON null for spacing or separator throws, while an absent key
                // leaves the local null.
                2 -> spacing = this.spacingAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "spacing",
                    "spacing",
                    reader
                )

                3 -> separator = this.separatorAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "separator",
                    "separator",
                    reader
                )
            }
        }
        reader.endObject()

        val result: AdaptiveCardFactSet
        // True only when facts was read, so every argument is known and the cast below cannot see
        // null.
        if (constructorCallsMask == 0b11111111111111111111111111111110.toInt()) {
            result = AdaptiveCardFactSet(facts as List<AdaptiveCardFact>, id)
        } else {
            val localConstructor: Constructor<AdaptiveCardFactSet> =
                this.constructorRef ?: AdaptiveCardFactSet::class.java.getDeclaredConstructor(
                    List::class.java,
                    String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The trailing null fills the marker parameter; set bits in the mask tell the
            // constructor which parameters take their defaults.
            result = localConstructor.newInstance(facts, id, constructorCallsMask, null)
        }
        result.apply {
            this.spacing = spacing ?: this.spacing
            this.separator = separator ?: this.separator
        }
        return result
    }

    @Suppress("all")
    override fun toJson(writer: JsonWriter, value_: Any?) {
        // A null value throws rather than writing JSON null, and a value of another type fails the
        // cast.
        val factSet: AdaptiveCardFactSet = value_ as AdaptiveCardFactSet?
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("facts")
        this.factsAdapter.toJson(writer, factSet.facts)
        writer.name("id")
        this.idAdapter.toJson(writer, factSet.id)
        writer.name("spacing")
        this.spacingAdapter.toJson(writer, factSet.spacing)
        writer.name("separator")
        this.separatorAdapter.toJson(writer, factSet.separator)
        writer.endObject()
    }

    /**
     * 41 is the exact length of the built text: 21 for the prefix, 19 for the class name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("AdaptiveCardFactSet").append(')')
    }
}
