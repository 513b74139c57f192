/*
 * Converts the JSON object for one top bar action to and from TopNavBarDTO.TopNavBarActionDTO. The
 * Moshi adapters built once in the constructor parse every value. fromJson only routes each key to
 * one of those adapters and records in a bitmask which keys it saw. If every key was present, the
 * public constructor runs; otherwise a constructor found by reflection receives the mask, so
 * absent properties get their declared defaults. toJson writes all eight keys in a fixed order.
 */
package com.elrefen.messenger.bottomnavbar.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopNavBarDTO_TopNavBarActionDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopNavBarDTO.TopNavBarActionDTO>() {
    /**
     * The key order sets the index that selectName returns, and that index decides both the when
     * branch and the mask bit (index i clears bit i), so inserting or reordering a key shifts
     * both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "isButton",
            "iconEnum", "icon", "url", "badge", "trackingProperties", "sectionName")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isButton")

    private val iconEnumAdapter: JsonAdapter<TopNavBarDTO.TopNavBarActionDTO.TopNavBarActionIconDTO?>
            = moshi.adapter(TopNavBarDTO.TopNavBarActionDTO.TopNavBarActionIconDTO::class.java,
            emptySet(), "iconEnum")

    /**
     * This adapter serves the JSON key "icon", which maps to the iconUrl property in both
     * directions.
     */
    private val iconUrlAdapter: JsonAdapter<TopNavBarDTO.TopNavBarActionDTO.IconUrlDTO?> =
            moshi.adapter(TopNavBarDTO.TopNavBarActionDTO.IconUrlDTO::class.java, emptySet(),
            "iconUrl")

    private val badgeAdapter: JsonAdapter<TopNavBarDTO.TopNavBarActionDTO.BadgeDTO?> =
            moshi.adapter(TopNavBarDTO.TopNavBarActionDTO.BadgeDTO::class.java, emptySet(), "badge")

    private val trackingPropertiesAdapter: JsonAdapter<Map<String, String?>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
                    String::class.java), emptySet(), "trackingProperties")

    @Volatile
    private var constructorRef: Constructor<TopNavBarDTO.TopNavBarActionDTO>? = null

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("TopNavBarDTO.TopNavBarActionDTO")
        append(')')
    }

    override fun fromJson(reader: JsonReader): TopNavBarDTO.TopNavBarActionDTO {
        var name: String? = null
        var isButton: Boolean? = null
        var iconEnum: TopNavBarDTO.TopNavBarActionDTO.TopNavBarActionIconDTO? = null
        var icon: TopNavBarDTO.TopNavBarActionDTO.IconUrlDTO? = null
        var url: String? = null
        var badge: TopNavBarDTO.TopNavBarActionDTO.BadgeDTO? = null
        var trackingProperties: Map<String, String?>? = null
        var sectionName: String? = null
        // The mask starts with all 32 bits set, and each key that is read clears its own bit, from
        // bit 0 for name to bit 7 for sectionName. A key given as JSON null still clears its bit,
        // so null is passed instead of the default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed and ignored, so extra fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // No null check here, unlike the nested adapters: JSON null simply stores
                    // null. A repeated key overwrites the earlier value.
                    name = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    isButton = booleanAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    iconEnum = iconEnumAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    icon = iconUrlAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    url = stringAdapter.fromJson(reader)
                    mask = mask and -17
                }
                5 -> {
                    badge = badgeAdapter.fromJson(reader)
                    mask = mask and -33
                }
                6 -> {
                    trackingProperties = trackingPropertiesAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    sectionName = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFF7F.toInt()
                }
            }
        }
        reader.endObject()
        // -256 is 0xFFFFFF00, meaning only the low eight bits were cleared and all eight keys were
        // read, so no defaults are needed.
        if (mask == -256) {
            return TopNavBarDTO.TopNavBarActionDTO(
                    name = name,
                    isButton = isButton,
                    iconEnum = iconEnum,
                    iconUrl = icon,
                    url = url,
                    badge = badge,
                    trackingProperties = trackingProperties,
                    sectionName = sectionName
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The parameters are the eight property types, then the Int mask and the marker
                // type, which is the shape Kotlin gives a constructor with default arguments. If
                // this list stops matching the class's parameters, getDeclaredConstructor throws.
                localConstructor = TopNavBarDTO.TopNavBarActionDTO::class.java.getDeclaredConstructor(String::class.java,
                        Boolean::class.javaObjectType, TopNavBarDTO.TopNavBarActionDTO.TopNavBarActionIconDTO::class.java,
                        TopNavBarDTO.TopNavBarActionDTO.IconUrlDTO::class.java, String::class.java, TopNavBarDTO.TopNavBarActionDTO.BadgeDTO::class.java,
                        Map::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            // Set bits pick the arguments that are replaced by defaults. For example, if only name
            // and url are present, the mask becomes 0xFFFFFFEE (-18), so isButton, iconEnum, icon,
            // badge, trackingProperties and sectionName take their defaults. The trailing null
            // fills the marker slot.
            return localConstructor.newInstance(
                    name,
                    isButton,
                    iconEnum,
                    icon,
                    url,
                    badge,
                    trackingProperties,
                    sectionName,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TopNavBarDTO.TopNavBarActionDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("isButton")
        booleanAdapter.toJson(writer, value_.isButton)
        writer.name("iconEnum")
        iconEnumAdapter.toJson(writer, value_.iconEnum)
        writer.name("icon")
        iconUrlAdapter.toJson(writer, value_.iconUrl)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("badge")
        badgeAdapter.toJson(writer, value_.badge)
        writer.name("trackingProperties")
        trackingPropertiesAdapter.toJson(writer, value_.trackingProperties)
        writer.name("sectionName")
        stringAdapter.toJson(writer, value_.sectionName)
        writer.endObject()
    }
}
