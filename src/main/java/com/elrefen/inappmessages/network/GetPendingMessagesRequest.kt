/*
 * Request body for getPendingMessages on InAppMessagesAgent version 2, answered as a
 * PendingMessagesResponseDTO; its only field is a nested polling-context object.
 */
package com.elrefen.inappmessages.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.RequestModel

@JsonClass(generateAdapter = true)
internal class GetPendingMessagesRequest(
    @Json(name = "pollingContext") val pollingContext: PollingContextDTO
) : RequestModel<PendingMessagesResponseDTO>(
    service = "InAppMessagesAgent",
    version = "2",
    method = "getPendingMessages",
    responseClass = PendingMessagesResponseDTO::class.java
) {
  /**
   * Written as a nested object under pollingContext. Both requestCount and isLastRequest are
   * non-null with no defaults, so reading requires both.
   */
  @JsonClass(generateAdapter = true)
  data class PollingContextDTO(
      @Json(name = "requestCount") val requestCount: Int,
      @Json(name = "isLastRequest") val isLastRequest: Boolean
  )
}
