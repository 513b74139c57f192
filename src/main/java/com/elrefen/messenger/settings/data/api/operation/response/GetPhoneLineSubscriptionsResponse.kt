/*
 * Holds the decoded list of phone line subscriptions, read from the "subscriptions" JSON key and
 * empty until a value is assigned.
 */
package com.elrefen.messenger.settings.data.api.operation.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.messenger.settings.data.api.domain.PhoneLineSubscriptionDTO

@JsonClass(generateAdapter = true)
class GetPhoneLineSubscriptionsResponse {
  @Json(name = "subscriptions") var phoneLineSubscriptions: List<PhoneLineSubscriptionDTO> =
      emptyList()
}
