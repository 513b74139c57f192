/*
 * Converts TopBarActionDTO to and from JSON objects with nine keys, passing each value to a Moshi
 * adapter held in a field. fromJson reads the keys in any order into locals and clears one bit of
 * mask0 for each key it sees. If all nine keys were present it calls the constructor directly.
 * Otherwise it uses a cached reflective handle to Kotlin's default-argument constructor, so keys
 * not seen take their declared defaults. toJson writes all nine keys in a fixed order, and
 * constructorRef is the only state shared between calls.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopBarActionDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TopBarActionDTO>() {

    /**
     * The order of this list sets the index that selectName returns in fromJson, so moving a key
     * here means moving its when branch and its mask bit as well.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "isButton", "url", "icon", "iconEnum", "badge", "trackingProperties",
        "sectionName",
    )

    /**
     * Used for the five String properties: id, name, url, iconEnum and sectionName.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        kotlin.collections.emptySet(),
        "id",
    )

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        kotlin.collections.emptySet(),
        "isButton",
    )

    private val urlIconAdapter: JsonAdapter<TopBarUrlIconDTO?> = moshi.adapter(
        TopBarUrlIconDTO::class.java,
        kotlin.collections.emptySet(),
        "icon",
    )

    private val badgeAdapter: JsonAdapter<TopBarBadgeDTO?> = moshi.adapter(
        TopBarBadgeDTO::class.java,
        kotlin.collections.emptySet(),
        "badge",
    )

    /**
     * Requested as a MutableMap of String to String, so the value is read as a JSON object with
     * string keys and string values.
     */
    private val trackingPropertiesAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableMap::class.java,
            String::class.java,
            String::class.java,
        ),
        kotlin.collections.emptySet(),
        "trackingProperties",
    )

    /**
     * Looked up the first time it is needed and then cached; volatile so a value stored by one
     * thread is visible to others, and two threads that race both find the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<TopBarActionDTO>? = null

    override fun fromJson(reader: JsonReader): TopBarActionDTO {
        var id: String? = null
        var name: String? = null
        var isButton: Boolean? = null
        var url: String? = null
        var icon: TopBarUrlIconDTO? = null
        var iconEnum: String? = null
        var badge: TopBarBadgeDTO? = null
        var trackingProperties: Map<String, String>? = null
        var sectionName: String? = null
        // One bit per property, cleared when it was read; absent ones take their constructor defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // Bit 0 is id, and each later branch clears the bit at its own index, so bit n
                    // always matches options index n.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    isButton = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    url = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    icon = urlIconAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    iconEnum = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    badge = badgeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    trackingProperties = trackingPropertiesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    sectionName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffe00 has bits 0 to 8 cleared, meaning all nine keys were read and no default is
        // needed; a duplicate key overwrites the value but its bit is already cleared, so it does
        // not change this test.
        if (mask0 == 0xfffffe00.toInt()) {
            return TopBarActionDTO(
                id = id,
                name = name,
                isButton = isButton,
                url = url,
                icon = icon,
                iconEnum = iconEnum,
                badge = badge,
                trackingProperties = trackingProperties,
                sectionName = sectionName,
            )
        } else {
            // The parameter types must list the constructor's parameters in order, with Map
            // standing for trackingProperties after erasure, followed by the Int mask and the
            // marker class; any mismatch throws NoSuchMethodException here.
            val localConstructor: Constructor<TopBarActionDTO> = this.constructorRef
                ?: TopBarActionDTO::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    TopBarUrlIconDTO::class.java,
                    String::class.java,
                    TopBarBadgeDTO::class.java,
                    Map::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Example: JSON with only id and name gives mask0 = -1 and ~1 and ~2 = 0xfffffffc, so
            // bits 2 to 8 stay set and isButton through sectionName take their defaults instead of
            // the nulls held here.
            return localConstructor.newInstance(
                id,
                name,
                isButton,
                url,
                icon,
                iconEnum,
                badge,
                trackingProperties,
                sectionName,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TopBarActionDTO?) {
        // Only a non-null value can be written; wrapping this adapter with nullSafe() writes a
        // JSON null instead of reaching this throw.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is named even when its value is null; whether that pair appears in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("isButton")
        booleanAdapter.toJson(writer, value.isButton)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("icon")
        urlIconAdapter.toJson(writer, value.icon)
        writer.name("iconEnum")
        stringAdapter.toJson(writer, value.iconEnum)
        writer.name("badge")
        badgeAdapter.toJson(writer, value.badge)
        writer.name("trackingProperties")
        trackingPropertiesAdapter.toJson(writer, value.trackingProperties)
        writer.name("sectionName")
        stringAdapter.toJson(writer, value.sectionName)
        writer.endObject()
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String = buildString(capacity = 37) {
        append("GeneratedJsonAdapter(").append("TopBarActionDTO").append(')')
    }
}
