package com.elrefen.messenger.lightescalation.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.RequestModel

/**
 * Asks the backend to start a light escalation for the origin; the answer carries the
 * authentication URL.
 */
@JsonClass(generateAdapter = true)
internal class InitEscalationRequest(
    @Json(name = "request") val request: InitEscalationRequestDTO,
) : RequestModel<InitEscalationResponseDTO>(
    service = "LightEscalation",
    version = "1",
    method = "initEscalation",
    responseClass = InitEscalationResponseDTO::class.java
)
