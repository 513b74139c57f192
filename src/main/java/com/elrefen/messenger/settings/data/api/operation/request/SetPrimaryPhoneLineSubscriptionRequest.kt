/*
 * Carries one msisdn string as a Moshi-serialized request body and passes fixed values to the
 * Gi2QueryDescriptor constructor.
 */
package com.elrefen.messenger.settings.data.api.operation.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.Gi2QueryDescriptor

@JsonClass(generateAdapter = true)
class SetPrimaryPhoneLineSubscriptionRequest(
    @Json(name = "msisdn") val msisdn: String
) : Gi2QueryDescriptor(
    24,
    "Voip",
    "3",
    "setPrimaryInternationalSubscription"
)
