/*
 * Moshi adapter for GetPhoneLineSubscriptionsResponse, which has a no-argument constructor and a
 * mutable list property. Reading collects the "subscriptions" array through a list adapter, then
 * builds the object and assigns the list afterwards. Writing emits that single key.
 */
package com.elrefen.messenger.settings.data.api.operation.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.elrefen.messenger.settings.data.api.domain.PhoneLineSubscriptionDTO

class GetPhoneLineSubscriptionsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetPhoneLineSubscriptionsResponse>() {
  /**
   * Only "subscriptions" is matched, and every other key goes to the -1 branch and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("subscriptions")

  /**
   * Building the parameterized List<PhoneLineSubscriptionDTO> type lets Moshi resolve the adapter
   * used for each element of the array.
   */
  private val listOfPhoneLineSubscriptionDTOAdapter: JsonAdapter<List<PhoneLineSubscriptionDTO>> =
      moshi.adapter<List<PhoneLineSubscriptionDTO>>(Types.newParameterizedType(List::class.java,
      PhoneLineSubscriptionDTO::class.java), emptySet(), "phoneLineSubscriptions")

  override fun fromJson(reader: JsonReader): GetPhoneLineSubscriptionsResponse {
    var result: GetPhoneLineSubscriptionsResponse? = null
    var phoneLineSubscriptions: List<PhoneLineSubscriptionDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here, but a missing key is not.
        0 -> phoneLineSubscriptions =
            listOfPhoneLineSubscriptionDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneLineSubscriptions",
            "subscriptions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    result = GetPhoneLineSubscriptionsResponse()
    // When the key is absent the property keeps its default, so {} yields an empty list instead of
    // an error.
    result.phoneLineSubscriptions = phoneLineSubscriptions ?: result.phoneLineSubscriptions
    return result
  }

  override fun toJson(writer: JsonWriter, value: GetPhoneLineSubscriptionsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subscriptions")
    listOfPhoneLineSubscriptionDTOAdapter.toJson(writer, value.phoneLineSubscriptions)
    writer.endObject()
  }

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("GetPhoneLineSubscriptionsResponse").append(')')
    }
}
