/*
 * Converts a TabDTO to and from a JSON object, passing each field to a child adapter taken from
 * the Moshi instance at construction. fromJson reads the object key by key, matches each name
 * against the options table and keeps each decoded value in a local variable. It builds the TabDTO
 * only after endObject, and throws if a required field is missing or null. toJson writes all eight
 * keys in a fixed order through the same child adapters, and no state is kept between calls.
 */
package com.elrefen.messenger.bottomnavbar.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [TabDTO].
 */
class TabDTOJsonAdapter(moshi: Moshi) : JsonAdapter<TabDTO>() {
    /**
     * The positions here are the indices that selectName returns, so this order must stay aligned
     * with the when branches in fromJson: index 0 is id and index 7 is tabEvents.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "isLanding",
        "screenName",
        "functionality",
        "deeplinks",
        "topNavbar",
        "bottomNavbar",
        "tabEvents",
    )

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "id",
    )

    /**
     * Requests the boxed Boolean type, so a JSON null can come back as null instead of failing.
     */
    private val booleanAdapter = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(),
        "isLanding",
    )

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "screenName",
    )

    private val functionalityDTOAdapter = moshi.adapter<FunctionalityDTO>(
        FunctionalityDTO::class.java,
        emptySet(),
        "functionality",
    )

    private val listOfDeeplinkDTOAdapter = moshi.adapter<List<DeeplinkDTO>>(
        Types.newParameterizedType(
            List::class.java,
            DeeplinkDTO::class.java,
        ),
        emptySet(),
        "deeplinks",
    )

    /**
     * The last argument is the Kotlin property name topNavBar, which differs in case from the JSON
     * key topNavbar; the error calls below use both spellings.
     */
    private val topNavBarDTOAdapter = moshi.adapter<TopNavBarDTO>(
        TopNavBarDTO::class.java,
        emptySet(),
        "topNavBar",
    )

    private val bottomNavBarDTOAdapter = moshi.adapter<BottomNavBarDTO>(
        BottomNavBarDTO::class.java,
        emptySet(),
        "bottomNavBar",
    )

    private val nullableListOfTabEventDTOAdapter = moshi.adapter<List<TabEventDTO>?>(
        Types.newParameterizedType(
            List::class.java,
            TabEventDTO::class.java,
        ),
        emptySet(),
        "tabEvents",
    )

    override fun toString(): String = buildString(28) { append("GeneratedJsonAdapter(TabDTO)") }

    override fun fromJson(reader: JsonReader): TabDTO {
        var id: String? = null
        // Starts as false so that an absent isLanding key still gives false, matching the
        // constructor default; a key that is present with a JSON null overwrites it with null.
        var landing: Boolean? = false
        var screenName: String? = null
        var functionality: FunctionalityDTO? = null
        var deeplinks: List<DeeplinkDTO>? = null
        var topNavBar: TopNavBarDTO? = null
        var bottomNavBar: BottomNavBarDTO? = null
        var tabEvents: List<TabEventDTO>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched option, or -1 when the name is not in
            // options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed: skipName drops the key and skipValue drops its whole
                    // value, including any nested object or array, so the loop resumes at the next
                    // key.
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for a required field fails here at once, while an absent key
                    // fails later at construction; a repeated key simply overwrites the earlier
                    // value.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    landing = booleanAdapter.fromJson(reader)
                }

                2 -> {
                    screenName = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    functionality =
                        functionalityDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "functionality",
                            "functionality",
                            reader,
                        )
                }

                4 -> {
                    deeplinks = listOfDeeplinkDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "deeplinks",
                        "deeplinks",
                        reader,
                    )
                }

                5 -> {
                    topNavBar =
                        topNavBarDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "topNavBar",
                            "topNavbar",
                            reader,
                        )
                }

                6 -> {
                    bottomNavBar =
                        bottomNavBarDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "bottomNavBar",
                            "bottomNavbar",
                            reader,
                        )
                }

                7 -> {
                    // tabEvents is optional, so a null is accepted here and an absent key leaves
                    // it null.
                    tabEvents = nullableListOfTabEventDTOAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Required fields are checked in declaration order, so when both id and functionality are
        // missing the exception names id.
        return TabDTO(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            isLanding = landing,
            screenName = screenName,
            functionality = functionality ?: throw Util.missingProperty("functionality", "functionality", reader),
            deeplinks = deeplinks ?: throw Util.missingProperty("deeplinks", "deeplinks", reader),
            topNavBar = topNavBar ?: throw Util.missingProperty("topNavBar", "topNavbar", reader),
            bottomNavBar = bottomNavBar ?: throw Util.missingProperty("bottomNavBar", "bottomNavbar", reader),
            tabEvents = tabEvents,
        )
    }

    override fun toJson(writer: JsonWriter, value_: TabDTO?) {
        if (value_ == null) {
            // A null input is rejected rather than written as JSON null; a caller that wants null
            // output must use the nullSafe wrapper, as the message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value is null; whether a null entry actually appears
        // in the output depends on the writer's serializeNulls setting.
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("isLanding")
        booleanAdapter.toJson(writer, value_.isLanding)
        writer.name("screenName")
        nullableStringAdapter.toJson(writer, value_.screenName)
        writer.name("functionality")
        functionalityDTOAdapter.toJson(writer, value_.functionality)
        writer.name("deeplinks")
        listOfDeeplinkDTOAdapter.toJson(writer, value_.deeplinks)
        writer.name("topNavbar")
        topNavBarDTOAdapter.toJson(writer, value_.topNavBar)
        writer.name("bottomNavbar")
        bottomNavBarDTOAdapter.toJson(writer, value_.bottomNavBar)
        writer.name("tabEvents")
        nullableListOfTabEventDTOAdapter.toJson(writer, value_.tabEvents)
        writer.endObject()
    }
}
