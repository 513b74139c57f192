/*
 * Reads and writes AppContext as a JSON object with five keys, passing each value to a sub-adapter
 * that is taken from Moshi once, at construction. fromJson stores each field in a nullable local
 * as its key arrives, in any order. After endObject it checks that timestamp, device, channel and
 * application were all present; contextFilters alone may be missing or null. toJson writes all
 * five keys in a fixed order.
 */
package com.elrefen.directline.model.channeldata.request.context

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * The [JsonAdapter] for [AppContext].
 */
@Suppress("NON_PUBLIC_CALL_FROM_PUBLIC_INLINE")
class AppContextJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AppContext>() {
    /**
     * The [JsonReader.Options] object used with [JsonReader.selectName] to determine
     * which JSON key was read.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "timestamp",
        "device",
        "channel",
        "application",
        "contextFilters",
    )

    /**
     * The [JsonAdapter] for [String].
     */
    private val timestampAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "timestamp")

    /**
     * The [JsonAdapter] for [Device].
     */
    private val deviceAdapter: JsonAdapter<Device> =
        moshi.adapter(Device::class.java, emptySet(), "device")

    /**
     * The [JsonAdapter] for [Channel].
     */
    private val channelAdapter: JsonAdapter<Channel> =
        moshi.adapter(Channel::class.java, emptySet(), "channel")

    /**
     * The [JsonAdapter] for [Application].
     */
    private val applicationAdapter: JsonAdapter<Application> =
        moshi.adapter(Application::class.java, emptySet(), "application")

    /**
     * The [JsonAdapter] for [List] of [String].
     */
    private val contextFiltersAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "contextFilters",
    )

    /**
     * The capacity of 32 is 21 for "GeneratedJsonAdapter(", 10 for "AppContext" and 1 for ")".
     */
    override fun toString(): String = buildString(32) {
        append(
            "GeneratedJsonAdapter(",
        )
        append("AppContext")
        append(')')
    }

    override fun fromJson(reader: JsonReader): AppContext {
        // These nullable locals record which keys have been seen; a non-null value means the key
        // arrived with a non-null value.
        var _timestamp: String? = null
        var _device: Device? = null
        var _channel: Channel? = null
        var _application: Application? = null
        var _contextFilters: List<String>? = null
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            // The returned index is the key's position in options, from timestamp at 0 to
            // contextFilters at 4, so reordering that list means renumbering the branches below;
            // -1 means the key is unknown.
            val _selectedName = reader.selectName(options)
            when (_selectedName) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for a required key fails here at once, while an absent key
                    // fails only after the loop; for example {"timestamp":null} throws at this
                    // line before device is ever checked.
                    _timestamp = timestampAdapter.fromJson(
                        reader,
                    ) ?: throw Util.unexpectedNull(
                        "timestamp",
                        "timestamp",
                        reader,
                    )
                }
                1 -> {
                    _device = deviceAdapter.fromJson(
                        reader,
                    ) ?: throw Util.unexpectedNull(
                        "device",
                        "device",
                        reader,
                    )
                }
                2 -> {
                    _channel = channelAdapter.fromJson(
                        reader,
                    ) ?: throw Util.unexpectedNull(
                        "channel",
                        "channel",
                        reader,
                    )
                }
                3 -> {
                    _application = applicationAdapter.fromJson(
                        reader,
                    ) ?: throw Util.unexpectedNull(
                        "application",
                        "application",
                        reader,
                    )
                }
                4 -> {
                    // There is no null check here: an explicit null leaves contextFilters null,
                    // the same as when the key is absent.
                    _contextFilters = contextFiltersAdapter.fromJson(
                        reader,
                    )
                }
            }
        }
        // This consumes the closing brace before the result is built, so the missingProperty
        // checks below run only once the whole object has been read.
        reader.endObject()
        // Required fields are checked in declaration order, so if both timestamp and device are
        // missing, the error names timestamp.
        return AppContext(
            timestamp = _timestamp ?: throw Util.missingProperty(
                "timestamp",
                "timestamp",
                reader,
            ),
            device = _device ?: throw Util.missingProperty(
                "device",
                "device",
                reader,
            ),
            channel = _channel ?: throw Util.missingProperty(
                "channel",
                "channel",
                reader,
            ),
            application = _application ?: throw Util.missingProperty(
                "application",
                "application",
                reader,
            ),
            contextFilters = _contextFilters,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AppContext?) {
        // A null AppContext cannot be written directly; wrapping this adapter with nullSafe()
        // handles null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timestamp")
        timestampAdapter.toJson(
            writer,
            value_.timestamp,
        )
        writer.name("device")
        deviceAdapter.toJson(
            writer,
            value_.device,
        )
        writer.name("channel")
        channelAdapter.toJson(
            writer,
            value_.channel,
        )
        writer.name("application")
        applicationAdapter.toJson(
            writer,
            value_.application,
        )
        // The key is written even when contextFilters is null; whether a null entry appears in the
        // output depends on the writer's serializeNulls setting.
        writer.name("contextFilters")
        contextFiltersAdapter.toJson(
            writer,
            value_.contextFilters,
        )
        writer.endObject()
    }
}
