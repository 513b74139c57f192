/*
 * Models a JSON object with a required Boolean isCancelled and a nullable image string marked
 * SerializeNulls.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.json.SerializeNulls

@JsonClass(generateAdapter = true)
data class StartProfileImageFlowResponseDTO(

    @Json(name = "isCancelled")
    val isCancelled: Boolean,

    @SerializeNulls
    @Json(name = "image")
    val image: String?
)
