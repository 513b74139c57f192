/*
 * SuggestedActions holds a list of recipients under "to" and a list of card actions under
 * "actions". Both properties are nullable and share JSON names across Moshi and Gson. Equality,
 * hashing and toString all use both lists.
 */
package com.elrefen.directline.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.Hashing

@JsonClass(generateAdapter = true)
class SuggestedActions {
    @Json(name = "to")
    @SerializedName("to")
    var to: MutableList<String>? = null

    @Json(name = "actions")
    @SerializedName("actions")
    var actions: MutableList<CardAction>? = null

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        // The exact class must match. Both lists must then be equal element by element and in the
        // same order.
        if (o == null || SuggestedActions::class.java != o.javaClass) return false
        val suggestedActions = o as SuggestedActions
        return to == suggestedActions.to && actions == suggestedActions.actions
    }

    override fun hashCode(): Int {
        return Hashing.hash(to, actions)
    }

    /**
     * Each list prints with its nested newlines indented by four spaces, and a null list prints as
     * "null".
     */
    override fun toString() = "class SuggestedActions {\n    to: ${to?.toString()?.replace("\n", "\n    ") ?: "null"}\n    actions: ${actions?.toString()?.replace("\n", "\n    ") ?: "null"}\n}"
}
