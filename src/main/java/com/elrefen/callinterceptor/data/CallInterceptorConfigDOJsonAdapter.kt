/*
 * Converts CallInterceptorConfigDO to and from JSON with Moshi, delegating each field to a
 * sub-adapter resolved once at construction. fromJson reads the object key by key, tracking in a
 * bit mask which defaulted list fields were present. When all three appeared it calls the primary
 * constructor; otherwise it reflectively fetches and caches the constructor that takes the mask,
 * which fills absent lists with their empty defaults. toJson writes all six fields in declaration
 * order.
 */
package com.elrefen.callinterceptor.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CallInterceptorConfigDOJsonAdapter(moshi: Moshi) : JsonAdapter<CallInterceptorConfigDO>() {
    /**
     * Indices follow this order, so selectName's result maps to the when branches 0 to 5 below;
     * reordering the names breaks that mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "loggedInConfig", "loggedOutConfig", "enabled", "expirationDate",
        "collisionApps", "visualizationRestrictions"
    )
    /**
     * Serves both loggedInConfig and loggedOutConfig, which share the List<NumberToInterceptDO>
     * type.
     */
    private val loggedInConfigAdapter: JsonAdapter<List<NumberToInterceptDO>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java, NumberToInterceptDO::class.java
            ), emptySet(), "loggedInConfig"
        )

    private val enabledAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "enabled")

    private val expirationDateAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "expirationDate")

    private val collisionAppsAdapter: JsonAdapter<List<CollisionAppsDO>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java, CollisionAppsDO::class.java
            ), emptySet(), "collisionApps"
        )

    private val visualizationRestrictionsAdapter: JsonAdapter<VisualizationRestrictionsDO> =
        moshi.adapter(
            VisualizationRestrictionsDO::class.java, emptySet(),
            "visualizationRestrictions"
        )

    @Volatile
    private var constructorCache: Constructor<CallInterceptorConfigDO>? = null

    override fun fromJson(reader: JsonReader): CallInterceptorConfigDO {
        // Starts with every bit set; reading a defaulted field clears its bit, whose position is
        // that parameter's index in the constructor (0, 1 and 4).
        var mask = -1
        var loggedInConfig: List<NumberToInterceptDO>? = null
        var loggedOutConfig: List<NumberToInterceptDO>? = null
        var enabled: Boolean? = null
        var expirationDate: String? = null
        var collisionApps: List<CollisionAppsDO>? = null
        var visualizationRestrictions: VisualizationRestrictionsDO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not listed there.
            when (reader.selectName(options)) {
                0 -> {
                    val loggedInConfigLocal = loggedInConfigAdapter.fromJson(reader)
                    // An explicit JSON null throws rather than falling back to the empty default,
                    // since the property type is non-nullable.
                    loggedInConfig = loggedInConfigLocal ?: throw Util.unexpectedNull(
                        "loggedInConfig", "loggedInConfig", reader
                    )
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    val loggedOutConfigLocal = loggedInConfigAdapter.fromJson(
                        reader
                    )
                    loggedOutConfig = loggedOutConfigLocal ?: throw Util.unexpectedNull(
                        "loggedOutConfig", "loggedOutConfig", reader
                    )
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    val enabledLocal = enabledAdapter.fromJson(reader)
                    enabled = enabledLocal
                    // enabled has no default, so it clears no mask bit; a missing key is reported
                    // only after the object ends.
                    if (enabledLocal == null) {
                        throw Util.unexpectedNull("enabled", "enabled", reader)
                    }
                }
                3 -> {
                    val expirationDateLocal = expirationDateAdapter.fromJson(
                        reader
                    )
                    expirationDate = expirationDateLocal ?: throw Util.unexpectedNull(
                        "expirationDate", "expirationDate", reader
                    )
                }
                4 -> {
                    val collisionAppsLocal = collisionAppsAdapter.fromJson(
                        reader
                    )
                    collisionApps = collisionAppsLocal ?: throw Util.unexpectedNull(
                        "collisionApps", "collisionApps", reader
                    )
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    val visualizationRestrictionsLocal = visualizationRestrictionsAdapter.fromJson(
                        reader
                    )
                    visualizationRestrictions = visualizationRestrictionsLocal
                        ?: throw Util.unexpectedNull(
                            "visualizationRestrictions", "visualizationRestrictions", reader
                        )
                }
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields in the payload
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0, 1 and 4 from -1 leaves 0xffffffec, so equality means all three lists
        // were read and the !! below cannot fail.
        return if (mask == 0xffffffec.toInt()) {
            // Required fields still throw missingProperty here when their key never appeared.
            CallInterceptorConfigDO(
                loggedInConfig = loggedInConfig!!,
                loggedOutConfig = loggedOutConfig!!,
                enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
                expirationDate = expirationDate
                    ?: throw Util.missingProperty("expirationDate", "expirationDate", reader),
                collisionApps = collisionApps!!,
                visualizationRestrictions = visualizationRestrictions
                    ?: throw Util.missingProperty(
                        "visualizationRestrictions",
                        "visualizationRestrictions",
                        reader
                    )
            )
        } else {
            // The signature is the six properties followed by an Int mask and the
            // default-constructor marker, matching Kotlin's synthetic constructor for default
            // arguments.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = (this.constructorCache ?: CallInterceptorConfigDO::class.java.getDeclaredConstructor(
                MutableList::class.java, MutableList::class.java,
                Boolean::class.javaPrimitiveType, String::class.java, MutableList::class.java,
                VisualizationRestrictionsDO::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorCache = it })
            // Set mask bits make the constructor substitute emptyList() for the null list
            // arguments; for example, mask 0xfffffffe (only loggedInConfig read) defaults
            // loggedOutConfig and collisionApps. The trailing null fills the marker parameter.
            localConstructor.newInstance(
                loggedInConfig,
                loggedOutConfig,
                enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
                expirationDate
                    ?: throw Util.missingProperty("expirationDate", "expirationDate", reader),
                collisionApps,
                visualizationRestrictions
                    ?: throw Util.missingProperty(
                        "visualizationRestrictions",
                        "visualizationRestrictions",
                        reader
                    ),
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CallInterceptorConfigDO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, empty lists included, so the output always carries all six keys.
        writer.beginObject()
        writer.name("loggedInConfig")
        loggedInConfigAdapter.toJson(writer, value.loggedInConfig)
        writer.name("loggedOutConfig")
        loggedInConfigAdapter.toJson(writer, value.loggedOutConfig)
        writer.name("enabled")
        enabledAdapter.toJson(writer, value.enabled)
        writer.name("expirationDate")
        expirationDateAdapter.toJson(writer, value.expirationDate)
        writer.name("collisionApps")
        collisionAppsAdapter.toJson(writer, value.collisionApps)
        writer.name("visualizationRestrictions")
        visualizationRestrictionsAdapter.toJson(writer, value.visualizationRestrictions)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 45 is exactly the length of the result: 21 characters for the prefix, 23 for
        // the class name and 1 for the closing parenthesis.
        val sb = StringBuilder(45)
        sb.append("GeneratedJsonAdapter(").append("CallInterceptorConfigDO").append(')')
        return sb.toString()
    }
}
