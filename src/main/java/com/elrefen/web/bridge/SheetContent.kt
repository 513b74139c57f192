/*
 * Defines the sheet content model that Moshi reads and writes as JSON. It has an open base holding
 * id and autoSubmit, a bottom-actions variant with buttons and an optional link, and an abstract
 * List family with single-selection, action and informative rows. Each data subclass overrides id
 * and autoSubmit and passes them up, so code typed as the base sees the subclass values.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Content of a sheet, identified by [id].
 */
@JsonClass(generateAdapter = true)
open class SheetContent(
    @Json(name = "id") open val id: String,
    @Json(name = "autoSubmit") open val autoSubmit: Boolean = true,
) {
    /**
     * Extends List, so it is also matched as List content; only primaryButton has no default and
     * must be supplied.
     */
    @JsonClass(generateAdapter = true)
    data class BottomActions(
        override val id: String,
        override val autoSubmit: Boolean = true,
        @Json(name = "button") val primaryButton: SheetComponentButton,
        @Json(name = "secondaryButton") val secondaryButton: SheetComponentButton? = null,
        @Json(name = "link") val linkButton: SheetComponentLink? = null,
    ) : List(
        id = id,
        autoSubmit = autoSubmit,
    )

    class DefaultSheetComponentContent(
        id: String,
        autoSubmit: Boolean = true,
    ) : SheetContent(
        id = id,
        autoSubmit = autoSubmit,
    )

    abstract class List(
        override val id: String,
        override val autoSubmit: Boolean,
    ) : SheetContent(id, autoSubmit) {
        // Placeholder values for list content that is not supported
        constructor() : this(id = "not-supported", autoSubmit = true)

        @JsonClass(generateAdapter = true)
        data class SingleSelection(
            override val id: String,
            override val autoSubmit: Boolean = true,
            val selectedIds: kotlin.collections.List<String> = emptyList(),
            @Json(name = "items") val items: kotlin.collections.List<SheetComponentListSingleSelectionRow>,
        ) : List(id, autoSubmit)

        @JsonClass(generateAdapter = true)
        data class Actions(
            override val id: String,
            override val autoSubmit: Boolean = true,
            @Json(name = "items") val items: kotlin.collections.List<SheetComponentListActionsRow>,
        ) : List(id, autoSubmit)

        /**
         * Unlike the other variants, autoSubmit defaults to false here.
         */
        @JsonClass(generateAdapter = true)
        data class Informative(
            override val id: String,
            override val autoSubmit: Boolean = false,
            @Json(name = "items") val items: kotlin.collections.List<SheetComponentListInformativeRow>,
        ) : List(id, autoSubmit)

        class DefaultSheetComponentListContent : List()
    }
}
