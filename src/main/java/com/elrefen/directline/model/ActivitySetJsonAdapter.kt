/*
 * Reads and writes ActivitySet JSON with Moshi, delegating the activity list and the watermark to
 * adapters fetched once at construction. fromJson records in a bit mask which of the two keys it
 * saw. If both were present, it calls the plain constructor. Otherwise it calls Kotlin's
 * default-argument constructor, found by reflection and cached, so missing properties take
 * ActivitySet's defaults. toJson always writes both keys.
 */
package com.elrefen.directline.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActivitySetJsonAdapter(moshi: Moshi) : JsonAdapter<ActivitySet>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "activities", "watermark"
    )
    private val activitiesAdapter: JsonAdapter<List<Activity>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            Activity::class.java
        ), emptySet(), "activities"
    )
    private val watermarkAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "watermark"
    )
    @Volatile
    private var constructor: Constructor<ActivitySet>? = null

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): ActivitySet {
        var a_activities: List<Activity>? = null
        var a_watermark: String? = null
        // Each cleared bit marks a property read from the JSON.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                } 0 -> {
                a_activities = this.activitiesAdapter.fromJson(reader)
                // An explicit JSON null for either key throws instead of falling back to the
                // default; only a missing key gets the default.
                if (a_activities == null) {
                    throw Util.unexpectedNull("activities", "activities", reader)
                }
                mask = mask and 0x1.inv()
            } 1 -> {
                a_watermark = this.watermarkAdapter.fromJson(reader)
                if (a_watermark == null) {
                    throw Util.unexpectedNull("watermark", "watermark", reader)
                }
                mask = mask and 0x2.inv()
            }
            }
        }
        reader.endObject()
        // Clearing bits 0 and 1 of -1 gives -4, meaning both keys were read and no defaults are
        // needed.
        if (mask == -4) {
            return ActivitySet(
                activities = a_activities as List<Activity>,
                watermark = a_watermark as String
            )
        }
        // Looked up only when a key is missing, then kept in the volatile field; threads racing
        // here each store an equivalent constructor.
        var constructor = this.constructor
        if (constructor == null) {
            val javaClass = ActivitySet::class.java
            constructor = javaClass.getDeclaredConstructor(
                MutableList::class.java,
                String::class.java,
                Integer::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructor = constructor
        }
        // A set bit tells the default-argument constructor to use the default for that parameter.
        // With only "activities" present the mask is -2, so bit 1 stays set, the null a_watermark
        // is ignored and watermark takes its default.
        return constructor.newInstance(
            a_activities,
            a_watermark,
            mask,
            /* DefaultConstructorMarker= */
            null
        )
    }

    override fun toJson(writer: JsonWriter, activitySet: ActivitySet?) {
        if (activitySet == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activities")
        this.activitiesAdapter.toJson(writer, activitySet.activities)
        writer.name("watermark")
        this.watermarkAdapter.toJson(writer, activitySet.watermark)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ActivitySet)"
    }
}
