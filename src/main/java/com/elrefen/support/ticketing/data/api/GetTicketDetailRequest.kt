/*
 * Request for Ticketing version 4 getTicketDetail, sending the id under JSON key ticketId and
 * expecting a TicketDetailDTO back.
 */
package com.elrefen.support.ticketing.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ApiRequest

@JsonClass(generateAdapter = true)
class GetTicketDetailRequest(@Json(name = "ticketId") val id: String):
    ApiRequest<TicketDetailDTO>(
        service = "Ticketing",
        version = "4",
        method = "getTicketDetail",
        responseClass = TicketDetailDTO::class.java
    )
