/*
 * Stored voucher subscription form fields: name, surname and identity document, all required
 * strings, serialised by the Moshi adapter alongside.
 */
package com.elrefen.loyalty.subscriptionflow.data.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.SubscriptionFlowFieldsDO

@JsonClass(generateAdapter = true)
data class VoucherSubscriptionFlowFieldsDO(
    @Json(name = "name")
    val name: String,
    @Json(name = "surname")
    val surname: String,
    @Json(name = "identityDocument")
    val identityDocument: String
) : SubscriptionFlowFieldsDO(0)
