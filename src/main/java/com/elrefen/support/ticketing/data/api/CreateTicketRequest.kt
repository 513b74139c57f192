/*
 * Request for the Ticketing service's version 4 createTicket method, carrying a string-to-string
 * context map and expecting a TicketDetailDTO back.
 */
package com.elrefen.support.ticketing.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ApiRequest

@JsonClass(generateAdapter = true)
class CreateTicketRequest(@Json(name = "context") val context: Map<String, String>) :
    ApiRequest<TicketDetailDTO>(
        service = "Ticketing",
        version = "4",
        method = "createTicket",
        responseClass = TicketDetailDTO::class.java
    )
