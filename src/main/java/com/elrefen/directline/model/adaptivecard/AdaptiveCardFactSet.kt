/*
 * Models a FactSet element whose facts list defaults to empty when the constructor call omits it.
 */
package com.elrefen.directline.model.adaptivecard

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The type is fixed to FactSet.
 */
@JsonClass(generateAdapter = true)
class AdaptiveCardFactSet(
    @Json(name = "facts") @SerializedName("facts") val facts: List<AdaptiveCardFact> = listOf(),
    @Json(name = "id") @SerializedName("id") val id: String?
) : AdaptiveCardElement(type = "FactSet")
