/*
 * Converts ChannelDataDTO to and from JSON by handing each property to a per-type adapter taken
 * from the Moshi instance at construction. toJson writes the thirteen keys in a fixed order.
 * fromJson matches keys through the options table, fills local variables and clears one mask bit
 * for each key it reads. If all thirteen keys were read, the ordinary constructor is called;
 * otherwise the Kotlin default-argument constructor is looked up once by reflection, cached, and
 * given the mask so that absent properties take their declared defaults.
 */
package com.elrefen.directline.model.channeldata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import com.elrefen.directline.model.channeldata.request.FullAuraMode
import com.elrefen.directline.model.channeldata.request.ImageSettings
import com.elrefen.directline.model.channeldata.request.context.AppContext
import com.elrefen.directline.model.channeldata.response.Error
import com.elrefen.directline.model.channeldata.response.IntentResult
import com.elrefen.directline.model.channeldata.response.customdata.CustomData
import java.lang.reflect.Constructor
import unnamed.AuraCommand

/**
 * The Moshi instance is not stored; it is only used by the property initializers below, so every
 * field adapter is resolved once, when this adapter is built.
 */
internal class ChannelDataDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChannelDataDTO>() {
    /**
     * The index order here must match the when branches in fromJson: selectName returns the
     * position of the matched key (0 for "fullAura" through 12 for "hasMoreMessages") or -1.
     * Reordering or inserting a key means renumbering those branches and their mask bits. Matching
     * is exact and case-sensitive, so a lower-case "error" key is skipped.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "fullAura",
            "version",
            "auraCommand",
            "allowed",
            "appContext",
            "dialogContext",
            "customAuraContent",
            "imageSettings",
            "intentResult",
            "fullScreen",
            "customData",
            "Error",
            "hasMoreMessages",
        )

    private val fullAuraModeAdapter: JsonAdapter<FullAuraMode> =
        moshi.adapter(
            FullAuraMode::class.java,
            emptySet(),
            "fullAuraMode",
        )

    private val versionAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "version",
        )

    private val auraCommandAdapter: JsonAdapter<AuraCommand> =
        moshi.adapter(
            AuraCommand::class.java,
            emptySet(),
            "auraCommand",
        )

    /**
     * Types.newParameterizedType keeps the String element type, which List::class.java alone would
     * lose.
     */
    private val allowedAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
            emptySet(),
            "allowed",
        )

    private val appContextAdapter: JsonAdapter<AppContext> =
        moshi.adapter(
            AppContext::class.java,
            emptySet(),
            "appContext",
        )

    private val dialogContextAdapter: JsonAdapter<List<DialogContext>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DialogContext::class.java,
            ),
            emptySet(),
            "dialogContext",
        )

    /**
     * Requested with the boxed Boolean type so that it can return null for the nullable
     * isCustomAuraContent.
     */
    private val customAuraContentAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isCustomAuraContent",
        )

    private val imageSettingsAdapter: JsonAdapter<ImageSettings> =
        moshi.adapter(
            ImageSettings::class.java,
            emptySet(),
            "imageSettings",
        )

    private val intentResultAdapter: JsonAdapter<IntentResult> =
        moshi.adapter(
            IntentResult::class.java,
            emptySet(),
            "intentResult",
        )

    /**
     * A single instance serves both fullScreen and hasMoreMessages; it is declared over the
     * primitive type to match those two non-null properties.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "fullScreen",
        )

    private val customDataAdapter: JsonAdapter<CustomData> =
        moshi.adapter(
            CustomData::class.java,
            emptySet(),
            "customData",
        )

    private val errorAdapter: JsonAdapter<Error> =
        moshi.adapter(
            Error::class.java,
            emptySet(),
            "error",
        )

    @Volatile
    private var cachedConstructor: Constructor<ChannelDataDTO>? = null

    /**
     * The capacity of 36 equals the length of the appended text.
     */
    override fun toString() = buildString(36) {
        append("GeneratedJsonAdapter(ChannelDataDTO)")
    }

    override fun toJson(
        writer: JsonWriter,
        value: ChannelDataDTO?,
    ) {
        // A null top-level value is refused; callers that write null use the nullSafe() wrapper
        // named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written in options order, including keys for null properties, whose
        // adapters are given null; the two Boolean flags are always written as true or false.
        writer.beginObject()
        writer.name("fullAura")
        fullAuraModeAdapter.toJson(
            writer,
            value.fullAuraMode,
        )
        writer.name("version")
        versionAdapter.toJson(
            writer,
            value.version,
        )
        writer.name("auraCommand")
        auraCommandAdapter.toJson(
            writer,
            value.auraCommand,
        )
        writer.name("allowed")
        allowedAdapter.toJson(
            writer,
            value.allowed,
        )
        writer.name("appContext")
        appContextAdapter.toJson(
            writer,
            value.appContext,
        )
        writer.name("dialogContext")
        dialogContextAdapter.toJson(
            writer,
            value.dialogContext,
        )
        writer.name("customAuraContent")
        customAuraContentAdapter.toJson(
            writer,
            value.isCustomAuraContent,
        )
        writer.name("imageSettings")
        imageSettingsAdapter.toJson(
            writer,
            value.imageSettings,
        )
        writer.name("intentResult")
        intentResultAdapter.toJson(
            writer,
            value.intentResult,
        )
        writer.name("fullScreen")
        booleanAdapter.toJson(
            writer,
            value.fullScreen,
        )
        writer.name("customData")
        customDataAdapter.toJson(
            writer,
            value.customData,
        )
        writer.name("Error")
        errorAdapter.toJson(
            writer,
            value.error,
        )
        writer.name("hasMoreMessages")
        booleanAdapter.toJson(
            writer,
            value.hasMoreMessages,
        )
        writer.endObject()
    }

    /**
     * Reads one JSON object. Keys may come in any order, a repeated key overwrites the earlier
     * value, and unknown keys are skipped together with their values.
     */
    override fun fromJson(reader: JsonReader): ChannelDataDTO {
        var fullAuraMode: FullAuraMode? = null
        var version: String? = null
        var auraCommand: AuraCommand? = null
        var allowed: List<String>? = null
        var appContext: AppContext? = null
        var dialogContext: List<DialogContext>? = null
        var customAuraContent: Boolean? = null
        var imageSettings: ImageSettings? = null
        var intentResult: IntentResult? = null
        // When a key is absent, its mask bit stays set and the default-argument constructor
        // ignores the local value passed for it.
        var fullScreen: Boolean = false
        var customData: CustomData? = null
        var error: Error? = null
        var hasMoreMessages: Boolean = false
        // -1 sets all 32 bits. Bit n (0x1 shifted left n places) stands for option index n and is
        // cleared once that key is read, even when the value read is null.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The unmatched name must be skipped before its value so that the reader ends
                    // up on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    fullAuraMode = fullAuraModeAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    version = versionAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    auraCommand = auraCommandAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    allowed = allowedAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    appContext = appContextAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    dialogContext = dialogContextAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    customAuraContent = customAuraContentAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    imageSettings = imageSettingsAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    intentResult = intentResultAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    // booleanAdapter returns Boolean?, so the elvis turns a null read into the
                    // unexpectedNull exception, which carries the property name, the JSON name and
                    // the reader's path.
                    val tmp = booleanAdapter.fromJson(reader)
                    fullScreen =
                        tmp ?: throw unexpectedNull(
                            "fullScreen",
                            "fullScreen",
                            reader,
                        )
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    customData = customDataAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    error = errorAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    val tmp = booleanAdapter.fromJson(reader)
                    hasMoreMessages =
                        tmp ?: throw unexpectedNull(
                            "hasMoreMessages",
                            "hasMoreMessages",
                            reader,
                        )
                    mask = mask and 0x1000.inv()
                }
            }
        }
        reader.endObject()
        // Bits still set in the mask mark properties absent from the JSON; those take their defaults.
        if (mask == 0xffffe000.toInt()) {
            // 0xffffe000 is -1 with only bits 0 to 12 cleared, which means all thirteen keys were
            // read and every argument is known.
            return ChannelDataDTO(
                fullAuraMode = fullAuraMode,
                version = version,
                auraCommand = auraCommand,
                allowed = allowed,
                appContext = appContext,
                dialogContext = dialogContext,
                isCustomAuraContent = customAuraContent,
                imageSettings = imageSettings,
                intentResult = intentResult,
                fullScreen = fullScreen,
                customData = customData,
                error = error,
                hasMoreMessages = hasMoreMessages,
            )
        } else {
            // Example: JSON with only "version" and "fullScreen" clears 0x2 and 0x200, leaving
            // mask = 0xfffffdfd, which fails the check above and lands here. The lookup lists the
            // thirteen property types, then an Int for the mask, then the marker class. The
            // nullable flag uses the boxed Boolean and the two non-null flags use the primitive
            // type; a mismatch makes getDeclaredConstructor throw NoSuchMethodException.
            val localConstructor =
                (
                    cachedConstructor
                        ?: ChannelDataDTO::class.java.getDeclaredConstructor(
                            FullAuraMode::class.java,
                            String::class.java,
                            AuraCommand::class.java,
                            List::class.java,
                            AppContext::class.java,
                            List::class.java,
                            Boolean::class.javaObjectType,
                            ImageSettings::class.java,
                            IntentResult::class.java,
                            Boolean::class.javaPrimitiveType,
                            CustomData::class.java,
                            Error::class.java,
                            Boolean::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { cachedConstructor = it }
                )
            // The trailing null fills the marker parameter. For each bit still set in mask, the
            // constructor discards the passed value and applies that property's default, so absent
            // keys yield null or false.
            return localConstructor.newInstance(
                fullAuraMode,
                version,
                auraCommand,
                allowed,
                appContext,
                dialogContext,
                customAuraContent,
                imageSettings,
                intentResult,
                fullScreen,
                customData,
                error,
                hasMoreMessages,
                mask,
                null,
            )
        }
    }
}
