/*
 * Moshi-mapped payload whose only field, "action", must be present and non-null.
 */
package com.elrefen.loyalty.subscriptionflow.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LegalInfoDto(
    @Json(name = "action") @JvmField val action: ActionDto
)
