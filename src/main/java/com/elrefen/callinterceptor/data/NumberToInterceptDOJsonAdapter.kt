/*
 * Converts NumberToInterceptDO objects to and from JSON objects with six keys, using Moshi.
 * fromJson reads the keys in any order into nullable locals. It then builds the object with the
 * plain constructor when alternativeOptions was present, or otherwise with a defaults constructor
 * that is found by reflection and cached in constructorRef. The four string fields share
 * titleAdapter, and the two option lists share supportOptionsAdapter.
 */
package com.elrefen.callinterceptor.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NumberToInterceptDOJsonAdapter(moshi: Moshi) : JsonAdapter<NumberToInterceptDO>() {
    /**
     * The index of each name here is what selectName returns, so this order must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("title", "description", "number", "callNumberLabel", "supportOptions", "alternativeOptions")

    /**
     * Reads and writes all four String properties, not only title.
     */
    private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val supportOptionsAdapter: JsonAdapter<List<SupportOptionDO>> = moshi
        .adapter(Types.newParameterizedType(List::class.java, SupportOptionDO::class.java), emptySet(), "supportOptions")

    @Volatile
    private var constructorRef: Constructor<NumberToInterceptDO>? = null

    override fun fromJson(reader: JsonReader): NumberToInterceptDO {
        reader.beginObject()

        // Bit 5 is cleared once alternativeOptions has been read, so its default value is not needed
        var mask0 = -1
        // Null after the loop means the key never appeared, since a JSON null throws at once.
        var title: String? = null
        var description: String? = null
        var number: String? = null
        var callNumberLabel: String? = null
        var supportOptions: List<SupportOptionDO>? = null
        var alternativeOptions: List<SupportOptionDO>? = null

        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 for any other key, which is skipped
            // together with its value; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> description = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                2 -> number = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number", reader)
                3 -> callNumberLabel = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("callNumberLabel", "callNumberLabel", reader)
                4 -> supportOptions = supportOptionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("supportOptions", "supportOptions", reader)
                5 -> {
                    alternativeOptions = supportOptionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alternativeOptions", "alternativeOptions", reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // With all six keys, mask0 is -1 with 0x20 cleared, which equals 0x20.inv() (-33), so
        // alternativeOptions is non-null for the cast below; without that key, mask0 stays -1.
        if (mask0 == 0x20.inv()) {
            return NumberToInterceptDO(
                title ?: throw Util.missingProperty("title", "title", reader),
                description ?: throw Util.missingProperty("description", "description", reader),
                number ?: throw Util.missingProperty("number", "number", reader),
                callNumberLabel ?: throw Util.missingProperty("callNumberLabel", "callNumberLabel", reader),
                supportOptions ?: throw Util.missingProperty("supportOptions", "supportOptions", reader),
                alternativeOptions as List<SupportOptionDO>
            )
        } else {
            // Uses the synthetic defaults constructor so the missing alternativeOptions gets its default value
            val localConstructor: Constructor<NumberToInterceptDO> = this.constructorRef
                ?: NumberToInterceptDO::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Required fields are still checked here; alternativeOptions goes in as null, mask0 of
            // -1 keeps bit 5 set so that parameter takes its default, and the trailing null fills
            // the marker slot.
            return localConstructor.newInstance(
                title ?: throw Util.missingProperty("title", "title", reader),
                description ?: throw Util.missingProperty("description", "description", reader),
                number ?: throw Util.missingProperty("number", "number", reader),
                callNumberLabel ?: throw Util.missingProperty("callNumberLabel", "callNumberLabel", reader),
                supportOptions ?: throw Util.missingProperty("supportOptions", "supportOptions", reader),
                alternativeOptions,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every property, so each output has all six keys, and fromJson reads it back through
     * the plain constructor.
     */
    override fun toJson(writer: JsonWriter, value_: NumberToInterceptDO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("description")
        titleAdapter.toJson(writer, value_.description)
        writer.name("number")
        titleAdapter.toJson(writer, value_.number)
        writer.name("callNumberLabel")
        titleAdapter.toJson(writer, value_.callNumberLabel)
        writer.name("supportOptions")
        supportOptionsAdapter.toJson(writer, value_.supportOptions)
        writer.name("alternativeOptions")
        supportOptionsAdapter.toJson(writer, value_.alternativeOptions)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 41 is the exact result length: 21 for the prefix, 19 for the name and 1 for the
        // parenthesis.
        return buildString(41) {
            append("GeneratedJsonAdapter(")
            append("NumberToInterceptDO")
            append(')')
        }
    }
}
