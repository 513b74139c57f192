/*
 * Models a JSON object with a single nullable tac string marked SerializeNulls.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.json.SerializeNulls

@JsonClass(generateAdapter = true)
data class TACResponseDTO(
    @SerializeNulls
    @Json(name = "tac")
    val tac: String?
)
