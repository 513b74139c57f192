/*
 * Converts UrlPatternDTO objects to and from JSON objects through Moshi's streaming reader and
 * writer, one field at a time. fromJson matches each key against a fixed options table and decodes
 * its value with one of five delegate adapters taken from the Moshi instance at construction. It
 * records in a bitmask which keys appeared. When all twenty keys are present it calls the
 * constructor directly; otherwise it calls, by reflection, the Kotlin constructor that takes that
 * bitmask, so missing keys get the class's defaults, and it caches that constructor. toJson writes
 * the same twenty keys in the same order.
 */
package com.elrefen.messenger.session

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class UrlPatternDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<UrlPatternDTO>() {
    /**
     * Key order fixes the index selectName returns, and with it the when branch and mask bit for
     * each key: index n clears bit n, so "topBar" at index 5 clears 32. The key "dismissOnBack"
     * feeds the isDismissOnBack parameter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "mode",
        "patterns",
        "blockUntilLoaded",
        "refreshOnClose",
        "refreshAction",
        "topBar",
        "topBarLightColor",
        "topBarDarkColor",
        "topBarLightColorVariant",
        "topBarDarkColorVariant",
        "keepTitle",
        "fixedTitle",
        "concurrentLoadDelay",
        "waitForJsEventDelay",
        "presentation",
        "dismissOnBack",
        "cleanCookiesBeforeLoad",
        "inhibitMvnoPushCategories",
        "supervised",
        "autoRefresh"
    )

    /**
     * One String adapter serves mode and the seven other String fields; the name given is only the
     * first field it is used for.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "mode"
    )

    /**
     * Decodes patterns; a null result is rejected in fromJson, so a patterns key that is present
     * must hold a list.
     */
    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                String::class.java
            ), emptySet(), "patterns"
        )

    /**
     * Shared by all eight Boolean fields; javaObjectType asks for the boxed Boolean, which matches
     * the nullable fields.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "blockUntilLoaded"
    )

    /**
     * Shared by the two delay fields, concurrentLoadDelay and waitForJsEventDelay, as boxed Long.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(), "concurrentLoadDelay"
    )

    /**
     * A second list adapter for the same element type, used only for inhibitMvnoPushCategories,
     * whose JSON null is kept as null rather than rejected.
     */
    private val nullableListOfNullableStringAdapter1: JsonAdapter<List<String?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                String::class.java
            ), emptySet(), "inhibitMvnoPushCategories"
        )

    @Volatile
    private var constructorRef: Constructor<UrlPatternDTO>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): UrlPatternDTO? {
        // Every field starts null, so a key absent from the JSON leaves null in the argument list;
        // the mask, not the null, decides whether the default replaces it.
        var mode: String? = null
        var patterns: List<String?>? = null
        var blockUntilLoaded: Boolean? = null
        var refreshOnClose: Boolean? = null
        var refreshAction: String? = null
        var topBar: Boolean? = null
        var topBarLightColor: String? = null
        var topBarDarkColor: String? = null
        var topBarLightColorVariant: String? = null
        var topBarDarkColorVariant: String? = null
        var keepTitle: Boolean? = null
        var fixedTitle: String? = null
        var concurrentLoadDelay: Long? = null
        var waitForJsEventDelay: Long? = null
        var presentation: String? = null
        var dismissOnBack: Boolean? = null
        var cleanCookiesBeforeLoad: Boolean? = null
        var inhibitMvnoPushCategories: List<String?>? = null
        var supervised: Boolean? = null
        var autoRefresh: Boolean? = null
        // Each bit set in the mask marks a field missing from the JSON, so its default is used
        var mask0 = -1
        // beginObject and endObject make the reader require a JSON object around the loop, which
        // runs until hasNext reports no further name.
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, its branch runs twice: the later value wins, and the bit,
            // already clear, stays clear.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys (selectName returned -1) are dropped: the name and its whole
                    // value, nested or not, are skipped, so the reader is positioned at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A key present with JSON null still clears its bit, so the field becomes null
                    // instead of taking its default; only an absent key gets the default.
                    mode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }

                1 -> {
                    // A null here throws through Util.unexpectedNull before the bit is cleared, so
                    // bit 1 is cleared only when patterns holds a non-null list.
                    patterns = nullableListOfNullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("patterns", "patterns", reader)

                    mask0 = mask0 and (2.inv())
                }

                2 -> {
                    blockUntilLoaded = nullableBooleanAdapter.fromJson(reader)

                    mask0 = mask0 and (4.inv())
                }

                3 -> {
                    refreshOnClose = nullableBooleanAdapter.fromJson(reader)

                    mask0 = mask0 and (8.inv())
                }

                4 -> {
                    refreshAction = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and (16.inv())
                }

                5 -> {
                    topBar = nullableBooleanAdapter.fromJson(reader)

                    mask0 = mask0 and (32.inv())
                }

                6 -> {
                    topBarLightColor = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and (64.inv())
                }

                7 -> {
                    topBarDarkColor = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and (128.inv())
                }

                8 -> {
                    topBarLightColorVariant = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and (256.inv())
                }

                9 -> {
                    topBarDarkColorVariant = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and (512.inv())
                }

                10 -> {
                    keepTitle = nullableBooleanAdapter.fromJson(reader)

                    mask0 = mask0 and (1024.inv())
                }

                11 -> {
                    fixedTitle = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and (2048.inv())
                }

                12 -> {
                    concurrentLoadDelay = nullableLongAdapter.fromJson(reader)

                    mask0 = mask0 and (4096.inv())
                }

                13 -> {
                    waitForJsEventDelay = nullableLongAdapter.fromJson(reader)

                    mask0 = mask0 and (8192.inv())
                }

                14 -> {
                    presentation = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and (16384.inv())
                }

                15 -> {
                    dismissOnBack = nullableBooleanAdapter.fromJson(reader)

                    mask0 = mask0 and (32768.inv())
                }

                16 -> {
                    cleanCookiesBeforeLoad = nullableBooleanAdapter.fromJson(reader)

                    mask0 = mask0 and (65536.inv())
                }

                17 -> {
                    // Unlike patterns, a JSON null here is accepted and stored.
                    inhibitMvnoPushCategories = nullableListOfNullableStringAdapter1.fromJson(reader)

                    mask0 = mask0 and (131072.inv())
                }

                18 -> {
                    supervised = nullableBooleanAdapter.fromJson(reader)

                    mask0 = mask0 and (262144.inv())
                }

                19 -> {
                    autoRefresh = nullableBooleanAdapter.fromJson(reader)

                    mask0 = mask0 and (524288.inv())
                }

            }
        }
        reader.endObject()
        // -1048576 is -1 with the low 20 bits cleared, which means all twenty keys were present.
        // For example, JSON holding only mode and patterns leaves mask0 = -1 & ~1 & ~2 = -4, which
        // fails this test and takes the reflective path.
        if (mask0 == -1048576) {
            // The cast of patterns to a non-null list holds because bit 1 is clear only after the
            // null check in branch 1.
            @Suppress("UNCHECKED_CAST")
            return UrlPatternDTO(
                mode = mode,
                patterns = patterns as List<String>,
                blockUntilLoaded = blockUntilLoaded,
                refreshOnClose = refreshOnClose,
                refreshAction = refreshAction,
                topBar = topBar,
                topBarLightColor = topBarLightColor,
                topBarDarkColor = topBarDarkColor,
                topBarLightColorVariant = topBarLightColorVariant,
                topBarDarkColorVariant = topBarDarkColorVariant,
                keepTitle = keepTitle,
                fixedTitle = fixedTitle,
                concurrentLoadDelay = concurrentLoadDelay,
                waitForJsEventDelay = waitForJsEventDelay,
                presentation = presentation,
                isDismissOnBack = dismissOnBack,
                cleanCookiesBeforeLoad = cleanCookiesBeforeLoad,
                inhibitMvnoPushCategories = inhibitMvnoPushCategories,
                supervised = supervised,
                autoRefresh = autoRefresh
            )
        } else {
            // The volatile field is read once into a local, so the null test and the call below
            // use the same reference.
            var localConstructor: Constructor<UrlPatternDTO>? =
                this.constructorRef
            if (localConstructor == null) {
                // Twenty parameter types in constructor order, then an Int for the mask and the
                // DEFAULT_CONSTRUCTOR_MARKER type: the shape of the constructor Kotlin emits for
                // default arguments. This list must match the class exactly, or
                // getDeclaredConstructor throws NoSuchMethodException.
                localConstructor = UrlPatternDTO::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    List::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }
            // Arguments follow the order of the looked-up signature. For each set bit in mask0 the
            // constructor ignores the value passed (null here) and computes that parameter's
            // default, and the final null fills the marker slot.
            val result = localConstructor.newInstance(
                mode,
                patterns,
                blockUntilLoaded,
                refreshOnClose,
                refreshAction,
                topBar,
                topBarLightColor,
                topBarDarkColor,
                topBarLightColorVariant,
                topBarDarkColorVariant,
                keepTitle,
                fixedTitle,
                concurrentLoadDelay,
                waitForJsEventDelay,
                presentation,
                dismissOnBack,
                cleanCookiesBeforeLoad,
                inhibitMvnoPushCategories,
                supervised,
                autoRefresh,
                mask0,
                null
            )
            return result
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: UrlPatternDTO?) {
        // Null is refused here; writing a JSON null is left to a nullSafe() wrapper.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every key is written in options order, including those whose value is null; whether a
        // null pair shows in the output depends on the writer's serializeNulls setting.
        writer.name("mode")
        nullableStringAdapter.toJson(writer, value_.mode)
        writer.name("patterns")
        nullableListOfNullableStringAdapter.toJson(writer, value_.patterns)
        writer.name("blockUntilLoaded")
        nullableBooleanAdapter.toJson(writer, value_.blockUntilLoaded)
        writer.name("refreshOnClose")
        nullableBooleanAdapter.toJson(writer, value_.refreshOnClose)
        writer.name("refreshAction")
        nullableStringAdapter.toJson(writer, value_.refreshAction)
        writer.name("topBar")
        nullableBooleanAdapter.toJson(writer, value_.topBar)
        writer.name("topBarLightColor")
        nullableStringAdapter.toJson(writer, value_.topBarLightColor)
        writer.name("topBarDarkColor")
        nullableStringAdapter.toJson(writer, value_.topBarDarkColor)
        writer.name("topBarLightColorVariant")
        nullableStringAdapter.toJson(writer, value_.topBarLightColorVariant)
        writer.name("topBarDarkColorVariant")
        nullableStringAdapter.toJson(writer, value_.topBarDarkColorVariant)
        writer.name("keepTitle")
        nullableBooleanAdapter.toJson(writer, value_.keepTitle)
        writer.name("fixedTitle")
        nullableStringAdapter.toJson(writer, value_.fixedTitle)
        writer.name("concurrentLoadDelay")
        nullableLongAdapter.toJson(writer, value_.concurrentLoadDelay)
        writer.name("waitForJsEventDelay")
        nullableLongAdapter.toJson(writer, value_.waitForJsEventDelay)
        writer.name("presentation")
        nullableStringAdapter.toJson(writer, value_.presentation)
        // The property isDismissOnBack is written under the key dismissOnBack, the same key
        // fromJson reads, so a round trip keeps its value.
        writer.name("dismissOnBack")
        nullableBooleanAdapter.toJson(writer, value_.isDismissOnBack)
        writer.name("cleanCookiesBeforeLoad")
        nullableBooleanAdapter.toJson(writer, value_.cleanCookiesBeforeLoad)
        writer.name("inhibitMvnoPushCategories")
        // Uses the second list adapter, the same one fromJson reads this key with.
        nullableListOfNullableStringAdapter1.toJson(writer, value_.inhibitMvnoPushCategories)
        writer.name("supervised")
        nullableBooleanAdapter.toJson(writer, value_.supervised)
        writer.name("autoRefresh")
        nullableBooleanAdapter.toJson(writer, value_.autoRefresh)
        writer.endObject()
    }

    override fun toString(): String {
        // 35 is the exact length of GeneratedJsonAdapter(UrlPatternDTO), so the builder never has
        // to grow.
        return buildString(35) {
            append("GeneratedJsonAdapter(")
            append("UrlPatternDTO")
            append(')')
        }
    }
}
