/*
 * Converts AdaptiveCardColumnSet objects to and from JSON objects with Moshi. The constructor asks
 * Moshi once for a delegate adapter for each field, and every fromJson and toJson call reuses
 * them. fromJson matches each key against the options table by index and holds the values in local
 * variables. It then builds the object from columns, selectAction and id, and copies spacing and
 * separator onto it only when those keys were present. toJson writes all five keys in a fixed
 * order.
 */
package com.elrefen.directline.model.adaptivecard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AdaptiveCardColumnSetJsonAdapter(moshi: Moshi) : JsonAdapter<AdaptiveCardColumnSet>() {

    /**
     * selectName returns the position of a key in this list, so this order must match the when
     * branches in fromJson: columns is 0 and separator is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("columns", "selectAction", "id", "spacing", "separator")

    private val columnsAdapter: JsonAdapter<List<AdaptiveCardColumn>> =
            moshi.adapter<List<AdaptiveCardColumn>>(Types.newParameterizedType(MutableList::class.java, AdaptiveCardColumn::class.java), emptySet(), "columns")

    /**
     * Typed as Any, so Moshi's built-in Object adapter turns the action into plain maps, lists,
     * strings, numbers and booleans rather than a typed action.
     */
    private val selectActionAdapter: JsonAdapter<Any?> =
            moshi.adapter(Any::class.java, emptySet(), "selectAction")

    private val idAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "id")

    private val spacingAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "spacing")

    private val separatorAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "separator")

    override fun fromJson(reader: JsonReader): AdaptiveCardColumnSet {
        reader.beginObject()
        var columns: List<AdaptiveCardColumn>? = null
        var selectAction: Any? = null
        var id: String? = null
        var spacing: String? = null
        var separator: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for columns fails at once; a missing columns key is caught
                    // later, after the object is closed.
                    columns = columnsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("columns", "columns", reader)
                }

                1 -> {
                    selectAction = selectActionAdapter.fromJson(reader)
                }

                2 -> {
                    id = idAdapter.fromJson(reader)
                }

                3 -> {
                    spacing = spacingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("spacing", "spacing", reader)
                }

                4 -> {
                    separator = separatorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("separator", "separator", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AdaptiveCardColumnSet(
                columns ?: throw Util.missingProperty("columns", "columns", reader),
                selectAction,
                id
        ).apply {
            this.spacing = spacing ?: this.spacing
            this.separator = separator ?: this.separator
        }
    }

    override fun toJson(writer: JsonWriter, value_: AdaptiveCardColumnSet?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("columns")
        columnsAdapter.toJson(writer, value_.columns)
        writer.name("selectAction")
        selectActionAdapter.toJson(writer, value_.selectAction)
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("spacing")
        spacingAdapter.toJson(writer, value_.spacing)
        writer.name("separator")
        separatorAdapter.toJson(writer, value_.separator)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AdaptiveCardColumnSet)"
}
