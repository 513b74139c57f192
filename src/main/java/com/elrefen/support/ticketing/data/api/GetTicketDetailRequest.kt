package com.elrefen.support.ticketing.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ApiRequest

/**
 * Request for the "getTicketDetail" service; the property id is sent under the JSON name
 * "ticketId".
 */
@JsonClass(generateAdapter = true)
class GetTicketDetailRequest(@Json(name = "ticketId") val id: String):
    ApiRequest<TicketDetailDTO>(
        authenticationFeature = "Ticketing",
        authenticationVersion = "4",
        service = "getTicketDetail",
        responseType = TicketDetailDTO::class.java
    )
