/*
 * Converts WebNavigationModeStorageDTO to and from a JSON object through Moshi. The Moshi instance
 * passed in supplies four value adapters, which are fetched once and reused on every call.
 * fromJson matches each key against the options table and stores its value in a nullable local. It
 * then builds the DTO and throws if any required field is absent. toJson writes all eighteen keys
 * in one fixed order. Each key's position in options must equal its branch number in fromJson.
 */
package com.elrefen.messenger.config.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class WebNavigationModeStorageDTOJsonAdapter(moshi: Moshi) : JsonAdapter<WebNavigationModeStorageDTO>() {
    /**
     * selectName returns the position of the matched key in this list, so "name" is 0 and
     * "refreshAction" is 4. Reordering or inserting entries without renumbering the when branches
     * would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name", "isBlockingPageLoading",
        "isTopMode", "refreshOnClose",
        "refreshAction", "isTopBar",
        "keepTitle", "fixedTitle",
        "concurrentLoadDelay", "waitForJsEventDelay",
        "presentation", "dismissOnBack",
        "cleanCookiesBeforeLoad", "autoRefresh",
        "topBarLightColor", "topBarDarkColor",
        "topBarLightColorVariant", "topBarDarkColorVariant",
    )
    /**
     * Non-null String adapter, shared by the required fields name and presentation.
     */
    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * One Boolean adapter serves all eight boolean fields. javaPrimitiveType is never null for
     * Boolean, so the !! cannot fail.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isBlockingPageLoading")
    /**
     * Nullable String adapter for the six optional strings: refreshAction, fixedTitle and the four
     * top bar colours. A JSON null is returned as null instead of failing.
     */
    private val refreshActionAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "refreshAction")
    /**
     * Long adapter shared by the two delay fields.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "concurrentLoadDelay")

    /**
     * Accepts keys in any order. If a key appears twice, the later value overwrites the earlier
     * one.
     */
    override fun fromJson(reader: JsonReader): WebNavigationModeStorageDTO {
        // Boolean? — not primitive — because primitives can't be null
        var name: String? = null
        // Null here means the key has not been read yet. After the loop, that tells a missing
        // required field apart from one that was present.
        var isBlockingPageLoading: Boolean? = null
        var isTopMode: Boolean? = null
        var refreshOnClose: Boolean? = null
        var refreshAction: String? = null
        var isTopBar: Boolean? = null
        var keepTitle: Boolean? = null
        var fixedTitle: String? = null
        var concurrentLoadDelay: Long? = null
        var waitForJsEventDelay: Long? = null
        var presentation: String? = null
        var dismissOnBack: Boolean? = null
        var cleanCookiesBeforeLoad: Boolean? = null
        var autoRefresh: Boolean? = null
        var topBarLightColor: String? = null
        var topBarDarkColor: String? = null
        var topBarLightColorVariant: String? = null
        var topBarDarkColorVariant: String? = null
        // The reader must sit at the start of an object, otherwise Moshi throws instead of
        // returning a DTO.
        reader.beginObject()
        while (reader.hasNext()) {
            // A key found in options yields its index, and any other key yields -1.
            when (reader.selectName(options)) {
                0 -> {
                    // A required field given an explicit JSON null fails at once with
                    // unexpectedNull, before the rest of the object is read.
                    name = nameAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("name", "name", reader)
                }
                1 -> {
                    isBlockingPageLoading = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isBlockingPageLoading", "isBlockingPageLoading", reader)
                }
                2 -> {
                    isTopMode = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isTopMode", "isTopMode", reader)
                }
                3 -> {
                    refreshOnClose = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("refreshOnClose", "refreshOnClose", reader)
                }
                // Optional field: a JSON null and an absent key both leave null, and neither
                // throws.
                4 -> refreshAction = refreshActionAdapter.fromJson(reader)
                5 -> {
                    isTopBar = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isTopBar", "isTopBar", reader)
                }
                6 -> {
                    keepTitle = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("keepTitle", "keepTitle", reader)
                }
                7 -> fixedTitle = refreshActionAdapter.fromJson(reader)
                8 -> {
                    // The reader must be able to read the value as a long, so a fractional or
                    // out-of-range number makes it throw.
                    concurrentLoadDelay = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("concurrentLoadDelay", "concurrentLoadDelay", reader)
                }
                9 -> {
                    waitForJsEventDelay = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("waitForJsEventDelay", "waitForJsEventDelay", reader)
                }
                10 -> {
                    // presentation is required, so it uses the non-null adapter and rejects null
                    // like name does.
                    presentation = nameAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("presentation", "presentation", reader)
                }
                11 -> {
                    dismissOnBack = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("dismissOnBack", "dismissOnBack", reader)
                }
                12 -> {
                    cleanCookiesBeforeLoad = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("cleanCookiesBeforeLoad", "cleanCookiesBeforeLoad", reader)
                }
                13 -> {
                    autoRefresh = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("autoRefresh", "autoRefresh", reader)
                }
                // The colour fields from here to index 17 are optional, just like refreshAction.
                14 -> topBarLightColor = refreshActionAdapter.fromJson(reader)
                15 -> topBarDarkColor = refreshActionAdapter.fromJson(reader)
                16 -> topBarLightColorVariant = refreshActionAdapter.fromJson(reader)
                17 -> topBarDarkColorVariant = refreshActionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume an unmatched name, so the name must be skipped
                    // before its value. Skipping only the value would leave the reader out of
                    // step.
                    reader.skipValue()
                }
            }
        }
        // Required fields are checked only after the closing brace, so a missing field is reported
        // once the whole object has been read.
        reader.endObject()
        // Named arguments are evaluated in source order, so the first required field still null
        // raises missingProperty. For example, {"name":"a"} fails on isBlockingPageLoading. The
        // six optional strings pass through as they are.
        return WebNavigationModeStorageDTO(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            isBlockingPageLoading = isBlockingPageLoading ?: throw Util.missingProperty(
                "isBlockingPageLoading",
                "isBlockingPageLoading",
                reader,
            ),
            isTopMode = isTopMode ?: throw Util.missingProperty("isTopMode", "isTopMode", reader),
            refreshOnClose = refreshOnClose ?: throw Util.missingProperty(
                "refreshOnClose",
                "refreshOnClose",
                reader,
            ),
            refreshAction = refreshAction,
            isTopBar = isTopBar ?: throw Util.missingProperty("isTopBar", "isTopBar", reader),
            keepTitle = keepTitle ?: throw Util.missingProperty("keepTitle", "keepTitle", reader),
            fixedTitle = fixedTitle,
            concurrentLoadDelay = concurrentLoadDelay ?: throw Util.missingProperty(
                "concurrentLoadDelay",
                "concurrentLoadDelay",
                reader,
            ),
            waitForJsEventDelay = waitForJsEventDelay ?: throw Util.missingProperty(
                "waitForJsEventDelay",
                "waitForJsEventDelay",
                reader,
            ),
            presentation = presentation ?: throw Util.missingProperty("presentation", "presentation", reader),
            dismissOnBack = dismissOnBack ?: throw Util.missingProperty(
                "dismissOnBack",
                "dismissOnBack",
                reader,
            ),
            cleanCookiesBeforeLoad = cleanCookiesBeforeLoad ?: throw Util.missingProperty(
                "cleanCookiesBeforeLoad",
                "cleanCookiesBeforeLoad",
                reader,
            ),
            autoRefresh = autoRefresh ?: throw Util.missingProperty(
                "autoRefresh",
                "autoRefresh",
                reader,
            ),
            topBarLightColor = topBarLightColor,
            topBarDarkColor = topBarDarkColor,
            topBarLightColorVariant = topBarLightColorVariant,
            topBarDarkColorVariant = topBarDarkColorVariant,
        )
    }

    /**
     * A null DTO is rejected; callers that need null output must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: WebNavigationModeStorageDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, optional ones included, in the same order as the options table.
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("isBlockingPageLoading")
        booleanAdapter.toJson(writer, value_.isBlockingPageLoading)
        writer.name("isTopMode")
        booleanAdapter.toJson(writer, value_.isTopMode)
        writer.name("refreshOnClose")
        booleanAdapter.toJson(writer, value_.refreshOnClose)
        writer.name("refreshAction")
        // Null optional values go through the nullable adapter. Whether the writer then emits the
        // key with null or drops it depends on its serializeNulls setting.
        refreshActionAdapter.toJson(writer, value_.refreshAction)
        writer.name("isTopBar")
        booleanAdapter.toJson(writer, value_.isTopBar)
        writer.name("keepTitle")
        booleanAdapter.toJson(writer, value_.keepTitle)
        writer.name("fixedTitle")
        refreshActionAdapter.toJson(writer, value_.fixedTitle)
        writer.name("concurrentLoadDelay")
        // Delays are written as JSON integers, so fromJson can read them back with the same Long
        // adapter.
        longAdapter.toJson(writer, value_.concurrentLoadDelay)
        writer.name("waitForJsEventDelay")
        longAdapter.toJson(writer, value_.waitForJsEventDelay)
        writer.name("presentation")
        nameAdapter.toJson(writer, value_.presentation)
        writer.name("dismissOnBack")
        booleanAdapter.toJson(writer, value_.dismissOnBack)
        writer.name("cleanCookiesBeforeLoad")
        booleanAdapter.toJson(writer, value_.cleanCookiesBeforeLoad)
        writer.name("autoRefresh")
        booleanAdapter.toJson(writer, value_.autoRefresh)
        writer.name("topBarLightColor")
        refreshActionAdapter.toJson(writer, value_.topBarLightColor)
        writer.name("topBarDarkColor")
        refreshActionAdapter.toJson(writer, value_.topBarDarkColor)
        writer.name("topBarLightColorVariant")
        refreshActionAdapter.toJson(writer, value_.topBarLightColorVariant)
        writer.name("topBarDarkColorVariant")
        refreshActionAdapter.toJson(writer, value_.topBarDarkColorVariant)
        // Closes the object. Together with beginObject this keeps the writer's nesting balanced
        // for any enclosing structure.
        writer.endObject()
    }

    override fun toString(): String {
        // Returns a fixed label naming the adapter and the DTO type. The 49 is only the builder's
        // starting capacity and does not limit the text.
        return buildString(49) {
            append("GeneratedJsonAdapter(").append("WebNavigationModeStorageDTO")
                .append(')')
        }
    }
}
