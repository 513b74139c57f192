package com.elrefen.messenger.lightescalation.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.RequestModel

/**
 * Completes a light escalation with the URL the browser came back to and the PKCE code verifier.
 */
@JsonClass(generateAdapter = true)
internal class CompleteEscalationRequest(
    @Json(name = "request") val request: CompleteEscalationRequestDTO,
) : RequestModel<CompleteEscalationResponseDTO>(
    service = "LightEscalation",
    version = "1",
    method = "completeEscalation",
    responseClass = CompleteEscalationResponseDTO::class.java
)

@JsonClass(generateAdapter = true)
internal data class CompleteEscalationRequestDTO(
    @param:Json(name = "callbackUrl") val callbackUrl: String,
    @param:Json(name = "codeVerifier") val codeVerifier: String,
)

/**
 * success with its deep link, or the feedback to show when the escalation failed.
 */
@JsonClass(generateAdapter = true)
internal data class CompleteEscalationResponseDTO(
    @param:Json(name = "success") val success: Boolean,
    @param:Json(name = "successDeepLink") val successDeepLink: String?,
    @param:Json(name = "errorFeedback") val errorFeedback: CompleteEscalationErrorFeedbackDTO?,
)

/** The feedback's texts and its two buttons' labels, deep links and stats labels. */
@JsonClass(generateAdapter = true)
internal data class CompleteEscalationErrorFeedbackDTO(
    @param:Json(name = "title") val title: String?,
    @param:Json(name = "subtitle") val subtitle: String?,
    @param:Json(name = "message") val message: String?,
    @param:Json(name = "primaryLabel") val primaryLabel: String?,
    @param:Json(name = "primary") val primary: String?,
    @param:Json(name = "primaryStatsLabel") val primaryStatsLabel: String?,
    @param:Json(name = "secondaryLabel") val secondaryLabel: String?,
    @param:Json(name = "secondary") val secondary: String?,
    @param:Json(name = "secondaryStatsLabel") val secondaryStatsLabel: String?,
)
