/*
 * Converts SuggestedActions to and from a JSON object with the keys "to" and "actions". Each list
 * is handled by a Moshi adapter that is built once in the constructor. Reading stores values in
 * locals with set flags and then copies only the flagged ones into a new SuggestedActions. Writing
 * always names both keys, in a fixed order.
 */
package com.elrefen.directline.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SuggestedActionsJsonAdapter(moshi: Moshi) : JsonAdapter<SuggestedActions>() {

    /**
     * selectName returns a key's position in this list (0 for "to", 1 for "actions") or -1 for any
     * other key, and fromJson's branches match on those numbers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("to", "actions")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "to"
    )
    private val nullableListOfCardActionAdapter: JsonAdapter<List<CardAction>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CardAction::class.java),
        emptySet(), "actions"
    )

    /**
     * 38 is the exact length of "GeneratedJsonAdapter(SuggestedActions)": 20 + 1 + 16 + 1.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter")
        append('(')
        append("SuggestedActions")
        append(')')
    }

    override fun fromJson(reader: JsonReader): SuggestedActions {
        // Holds the "to" list despite its name; actions_ holds the "actions" list.
        var actions: List<String>? = null
        var actions_: List<CardAction>? = null
        var set_to = false
        var set_actions = false
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key runs its branch again, so the last one wins; an explicit JSON null
            // still sets the flag and stores null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    actions = nullableListOfStringAdapter.fromJson(reader)
                    set_to = true
                }
                1 -> {
                    actions_ = nullableListOfCardActionAdapter.fromJson(reader)
                    set_actions = true
                }
            }
        }
        reader.endObject()
        // For keys missing from the input, the object keeps whatever SuggestedActions() gave it.
        val result = SuggestedActions()
        if (set_to) {
            // toMutableList copies the parsed list into a new mutable list; a null stays null.
            result.to = actions?.toMutableList()
        }
        if (set_actions) {
            result.actions = actions_?.toMutableList()
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: SuggestedActions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("to")
        nullableListOfStringAdapter.toJson(writer, value_.to)
        writer.name("actions")
        nullableListOfCardActionAdapter.toJson(writer, value_.actions)
        writer.endObject()
    }
}
