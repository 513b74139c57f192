/*
 * Request body carrying one id, tied through RequestModel to Loyalty, 1, getPdfUrlForItem and
 * String as its type argument.
 */
package com.elrefen.loyalty.subscriptionflow.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.RequestModel

@JsonClass(generateAdapter = true)
data class GetPdfUrlForItemApiRequest(
    @Json(name = "id") val id: String,
) : RequestModel<String>("Loyalty", "1", "getPdfUrlForItem", String::class.java)
