/*
 * Decodes a sheet list payload into one of the SheetContent.List variants and encodes it back. The
 * variant is chosen by the payload's "listType" string. For each chosen variant, the row list is
 * decoded with a Moshi list adapter and the scalar fields are read directly. Missing, unreadable
 * or unmatched input falls back to DefaultSheetComponentListContent. Encoding hands each variant
 * to its own Moshi class adapter.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.elrefen.commons.log.Logger

class SheetContentListJsonAdapter(private val moshi: Moshi) : JsonAdapter<SheetContent.List>() {

    /**
     * The whole value is read into a plain tree first, so fields can be looked up in any order and
     * the type can be chosen before any rows are decoded.
     */
    override fun fromJson(reader: JsonReader): SheetContent.List {
        val value = reader.readJsonValue()
        if (value is Map<*, *>) {
            // A missing or non-string listType, or a name with no matching constant, becomes
            // UNKNOWN; valueOf is case-sensitive, so "ACTIONS" matches but "actions" gives
            // UNKNOWN.
            val listType = (value["listType"] as? String)?.let {
                try {
                    SheetContentListType.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    SheetContentListType.UNKNOWN
                }
            } ?: SheetContentListType.UNKNOWN

            return when (listType) {
                SheetContentListType.SINGLE_SELECTION -> {
                    // Rows are decoded from the already-read tree with fromJsonValue; a null
                    // result becomes an empty list, a missing id becomes "unknown", and a missing
                    // autoSubmit becomes false.
                    SheetContent.List.SingleSelection(
                        items = moshi.adapter<List<SheetComponentListSingleSelectionRow>>(
                            Types.newParameterizedType(
                                MutableList::class.java,
                                SheetComponentListSingleSelectionRow::class.java,
                            )
                        ).fromJsonValue(value["items"]) ?: emptyList(),
                        id = value["id"] as String? ?: "unknown",
                        autoSubmit = value["autoSubmit"] as? Boolean ?: false,
                        selectedIds = value["selectedIds"] as? List<String> ?: emptyList(),
                    )
                }
                SheetContentListType.ACTIONS -> {
                    SheetContent.List.Actions(
                        items = moshi.adapter<List<SheetComponentListActionsRow>>(
                            Types.newParameterizedType(
                                MutableList::class.java,
                                SheetComponentListActionsRow::class.java,
                            )
                        ).fromJsonValue(value["items"]) ?: emptyList(),
                        id = value["id"] as String? ?: "unknown",
                        autoSubmit = value["autoSubmit"] as? Boolean ?: false,
                    )
                }
                SheetContentListType.INFORMATIVE -> {
                    SheetContent.List.Informative(
                        items = try {
                            moshi.adapter<List<SheetComponentListInformativeRow>>(
                                Types.newParameterizedType(
                                    MutableList::class.java,
                                    SheetComponentListInformativeRow::class.java,
                                ),
                            ).fromJsonValue(value["items"]) ?: emptyList()
                        } catch (exception: JsonDataException) {
                            Logger.info("SheetContentListTypeAdapter", exception.message)
                            throw JsonDataException("Incorrect payload")
                        },
                        id = value["id"] as String? ?: "unknown",
                        autoSubmit = value["autoSubmit"] as? Boolean ?: false,
                    )
                }
                // No fields are read for an unrecognised type.
                SheetContentListType.UNKNOWN -> {
                    SheetContent.List.DefaultSheetComponentListContent()
                }
            }
        }
        // Reached when the top-level JSON is not an object, such as an array, string or null.
        return SheetContent.List.DefaultSheetComponentListContent()
    }

    /**
     * Each case picks the adapter for the value's runtime class; the default content and null are
     * both written as JSON null, so they decode back to the default content.
     */
    override fun toJson(writer: JsonWriter, value: SheetContent.List?) {
        when (value) {
            is SheetContent.List.SingleSelection ->
                moshi.adapter(SheetContent.List.SingleSelection::class.java).toJson(writer, value)
            is SheetContent.List.Actions ->
                moshi.adapter(SheetContent.List.Actions::class.java).toJson(writer, value)
            is SheetContent.List.Informative ->
                moshi.adapter(SheetContent.List.Informative::class.java).toJson(writer, value)
            is SheetContent.BottomActions ->
                moshi.adapter(SheetContent.BottomActions::class.java).toJson(writer, value)
            is SheetContent.List.DefaultSheetComponentListContent, null -> writer.nullValue()
        }
    }
}
