/*
 * Reads and writes MaintenanceGeneralInfoDTO as JSON, matching keys by their position in options.
 * fromJson collects each known key into a local and skips unknown ones. If title or button was
 * absent, it builds the object through the Kotlin synthetic constructor that fills in their
 * defaults; otherwise it uses the normal constructor. toJson writes the five keys in a fixed
 * order.
 */
package com.elrefen.maintenance.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class MaintenanceGeneralInfoDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MaintenanceGeneralInfoDTO>() {

    /**
     * The position of each name here is the index selectName returns in fromJson, so reordering
     * this list means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("maintenanceEnabled",
            "pollingConfig",
            "message", "title", "button")

    private val maintenanceEnabledAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "maintenanceEnabled")

    private val pollingConfigAdapter: JsonAdapter<MaintenancePollingConfigDTO> =
            moshi.adapter(MaintenancePollingConfigDTO::class.java, emptySet(), "pollingConfig")

    /**
     * This one String adapter is reused for message, title and button.
     */
    private val messageAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * Looked up lazily when first needed; concurrent first calls may each look it up and store an
     * equivalent Constructor.
     */
    @Volatile
    private var constructorCache: Constructor<MaintenanceGeneralInfoDTO>? = null

    override fun fromJson(reader: JsonReader): MaintenanceGeneralInfoDTO {
        var maintenanceEnabled: Boolean? = null
        var pollingConfig: MaintenancePollingConfigDTO? = null
        var message: String? = null
        var title: String? = null
        var button: String? = null
        // Bit i set means constructor parameter i takes its default value; all bits start set, and
        // reading title or button clears bit 3 or bit 4.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    maintenanceEnabled = maintenanceEnabledAdapter.fromJson(reader)

                    // An explicit JSON null is rejected here, while a missing key is only caught
                    // after the object ends, by missingProperty.
                    if (maintenanceEnabled == null) {
                        throw Util.unexpectedNull("maintenanceEnabled",
                            "maintenanceEnabled", reader)
                    }
                }
                1 -> {
                    pollingConfig = pollingConfigAdapter.fromJson(reader)
                }
                2 -> {
                    message = messageAdapter.fromJson(reader)
                }
                3 -> {
                    title = messageAdapter.fromJson(reader)
                    // Clears bit 3 (0x8), the title slot, so the constructor keeps the parsed
                    // value even when it is null.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    button = messageAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xffffffe7 is the start value with bits 3 and 4 cleared, so this path runs only when
        // both title and button were present. For example, JSON with a title but no button leaves
        // 0xfffffff7, which takes the else branch and lets button default to null.
        if (mask0 == 0xffffffe7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MaintenanceGeneralInfoDTO(
                maintenanceEnabled = maintenanceEnabled
                    ?: throw Util.missingProperty("maintenanceEnabled",
                    "maintenanceEnabled", reader),
                pollingConfig = pollingConfig,
                message = message, title = title, button = button)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MaintenanceGeneralInfoDTO> =
                    constructorCache
                    ?: MaintenanceGeneralInfoDTO::class.java.getDeclaredConstructor(
                    Boolean::class.java, MaintenancePollingConfigDTO::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                   ).also { constructorCache = it }
            // The mask follows the five values, and the trailing null fills the
            // DefaultConstructorMarker slot; the parameter types above must match the data class
            // constructor exactly, or getDeclaredConstructor throws.
            return localConstructor.newInstance(
                    maintenanceEnabled
                    ?: throw Util.missingProperty("maintenanceEnabled",
                    "maintenanceEnabled", reader),
                    pollingConfig,
                    message, title, button,
                    mask0,
                    null
                   )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MaintenanceGeneralInfoDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("maintenanceEnabled")
        maintenanceEnabledAdapter.toJson(writer, value_.maintenanceEnabled)
        writer.name("pollingConfig")
        pollingConfigAdapter.toJson(writer, value_.pollingConfig)
        writer.name("message")
        messageAdapter.toJson(writer, value_.message)
        writer.name("title")
        messageAdapter.toJson(writer, value_.title)
        writer.name("button")
        messageAdapter.toJson(writer, value_.button)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("MaintenanceGeneralInfoDTO") .append(')') }
}
