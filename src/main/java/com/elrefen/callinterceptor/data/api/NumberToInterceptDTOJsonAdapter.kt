/*
 * Converts a NumberToInterceptDTO to and from JSON. fromJson collects each known key into a local
 * and skips unknown keys. It also records in a bitmask which of the two defaulted list fields
 * appeared. After the object closes, it uses the plain constructor when both lists were read; when
 * one or both are missing, it uses the Kotlin default-argument constructor, found by reflection
 * and then cached. toJson writes all six keys in declaration order.
 */
package com.elrefen.callinterceptor.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NumberToInterceptDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NumberToInterceptDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "title", "description", "forNumber", "callNumberLabel", "supportOptions", "alternativeOptions"
    )

    /**
     * Shared by title, description and callNumberLabel, which all accept JSON null when reading;
     * forNumber has its own adapter of the same type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "title")
    private val forNumberAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "forNumber")
    private val supportOptionsAdapter: JsonAdapter<List<SupportOptionDTO>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, SupportOptionDTO::class.java), emptySet(), "supportOptions"
    )

    /**
     * Holds the reflective constructor after the first slow-path read so later reads skip the
     * lookup; volatile makes a stored value visible to other threads.
     */
    @Volatile private var constructorCache: Constructor<NumberToInterceptDTO>? = null

    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(NumberToInterceptDTO)") }

    override fun fromJson(reader: JsonReader): NumberToInterceptDTO {
        var title: String? = null
        var description: String? = null
        var forNumber: String? = null
        var callNumberLabel: String? = null
        var supportOptions: List<SupportOptionDTO>? = null
        var alternativeOptions: List<SupportOptionDTO>? = null
        // All bits start set. Clearing bit 4 or bit 5 marks supportOptions or alternativeOptions
        // (constructor parameters 4 and 5) as supplied, so a bit still set means the constructor
        // should use that parameter's default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { // Unknown name. Skip its value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> { // title
                    title = stringAdapter.fromJson(reader)
                }
                1 -> { // description
                    description = stringAdapter.fromJson(reader)
                }
                2 -> { // forNumber
                    forNumber = forNumberAdapter.fromJson(reader) ?: throw Util.unexpectedNull("forNumber", "forNumber", reader)
                }
                3 -> { // callNumberLabel
                    callNumberLabel = stringAdapter.fromJson(reader)
                }
                4 -> { // supportOptions
                    supportOptions = supportOptionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("supportOptions", "supportOptions", reader)
                    // 0xFFFFFFEF is -1 with bit 4 (0x10) cleared.
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> { // alternativeOptions
                    alternativeOptions = supportOptionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alternativeOptions", "alternativeOptions", reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFCF is -1 with bits 4 and 5 both cleared, reached only when both lists were read,
        // so the casts below see non-null values.
        return if (mask == 0xFFFFFFCF.toInt()) { // Call fast constructor if all properties with defaults are present.
            NumberToInterceptDTO(
                title = title,
                description = description,
                forNumber = forNumber ?: throw Util.missingProperty("forNumber", "forNumber", reader),
                callNumberLabel = callNumberLabel,
                supportOptions = supportOptions as List<SupportOptionDTO>,
                alternativeOptions = alternativeOptions as List<SupportOptionDTO>,
            )
        } else { // Slow default-argument lookup constructor.
            // The parameter types must match the default-argument constructor: the six properties,
            // then the Int mask, then the marker type. Set mask bits make missing lists become
            // emptyList. Example: if only supportOptions is present, the mask is 0xFFFFFFEF with
            // bit 5 still set, so alternativeOptions defaults to empty.
            val localConstructor = constructorCache ?: NumberToInterceptDTO::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                List::class.java, List::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorCache = it }
            // The trailing null fills the marker parameter; a missing forNumber still throws
            // before the reflective call is made.
            localConstructor.newInstance(
                title, description, forNumber ?: throw Util.missingProperty("forNumber", "forNumber", reader),
                callNumberLabel, supportOptions, alternativeOptions, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: NumberToInterceptDTO?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("forNumber")
        forNumberAdapter.toJson(writer, value.forNumber)
        writer.name("callNumberLabel")
        stringAdapter.toJson(writer, value.callNumberLabel)
        writer.name("supportOptions")
        supportOptionsAdapter.toJson(writer, value.supportOptions)
        writer.name("alternativeOptions")
        supportOptionsAdapter.toJson(writer, value.alternativeOptions)
        writer.endObject()
    }
}
