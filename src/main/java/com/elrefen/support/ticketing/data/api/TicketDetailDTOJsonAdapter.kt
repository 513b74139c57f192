/*
 * Converts TicketDetailDTO to and from JSON by hand. Field names are matched by their index in the
 * options table, and each value is read through the adapters that Moshi supplies. fromJson keeps a
 * bit mask of which keys it has seen. When all five keys are present, it calls the data class
 * constructor directly. Otherwise it calls Kotlin's synthetic defaults constructor, found by
 * reflection and cached, so missing keys take their declared defaults.
 */
package com.elrefen.support.ticketing.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TicketDetailDTOJsonAdapter(moshi: Moshi) : JsonAdapter<TicketDetailDTO>() {
    companion object {
        /**
         * The order here fixes the index that selectName returns: id=0, title=1, code=2, line=3,
         * events=4; the when branches and mask bits depend on it.
         */
        private val options = JsonReader.Options.of("id", "title", "code", "line", "events")
    }

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    /**
     * Can return null, so code and line may hold JSON null.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "code")
    private val eventsAdapter = moshi.adapter<List<TicketEventDTO>>(
        Types.newParameterizedType(List::class.java, TicketEventDTO::class.java),
        emptySet(),
        "events"
    )

    /**
     * Filled on the first partial object, so later calls skip the reflective lookup.
     */
    @Volatile
    private var constructor: Constructor<TicketDetailDTO>? = null

    override fun fromJson(reader: JsonReader): TicketDetailDTO {
        var id: String? = null
        var title: String? = null
        var code: String? = null
        var line: String? = null
        var events: List<TicketEventDTO>? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask = 0xffffffff.toInt()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here even though a missing id would fall back
                    // to "". Title and events follow the same rule. A repeated key overwrites the
                    // earlier value.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    // An explicit null still clears the bit, so null is passed rather than the
                    // default.
                    code = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    line = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    events = eventsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("events", "events", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown keys are consumed and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Equal when bits 0 to 4 are all cleared, meaning every key was seen. Example: with code
        // and line missing, bits 0, 1 and 4 are cleared, giving 0xffffffec, so control takes the
        // else branch.
        if (mask == 0xffffffe0.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return TicketDetailDTO(id as String, title as String, code, line, events as List<TicketEventDTO>)
        } else {
            // Kotlin treats a set bit in the mask as "use this parameter's default". Absent keys
            // therefore become "", null or emptyList.
            val ctor = constructor ?: TicketDetailDTO::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java, 
                List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructor = it }
            // The trailing null fills the marker parameter that the synthetic constructor's
            // signature requires.
            return ctor.newInstance(id, title, code, line, events, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: TicketDetailDTO?) {
        if (value == null) {
            // Only non-null values can be written.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are written on every call. Whether a null code or line shows up in the
        // output depends on the writer's null-serialization setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("line")
        nullableStringAdapter.toJson(writer, value.line)
        writer.name("events")
        eventsAdapter.toJson(writer, value.events)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TicketDetailDTO)"
}
