/*
 * Sealed, serializable base for card graph models; each subclass fixes its GraphType tag.
 */
package com.elrefen.assistant.data.model.cards

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import java.io.Serializable

sealed class Graph(
    @SerializedName("type")
    @Json(name = "type") private val type: GraphType
) : Serializable
