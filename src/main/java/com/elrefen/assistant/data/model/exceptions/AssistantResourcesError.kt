package com.elrefen.assistant.data.model.exceptions

/**
 * The resources of a bot's answer (its images) could not be fetched; the error types hold no
 * resources kind, so it is a generic one.
 */
class AssistantResourcesError : AssistantErrorBase(
    type = AssistantExceptionType.Generic,
    message = "Resources error"
)
