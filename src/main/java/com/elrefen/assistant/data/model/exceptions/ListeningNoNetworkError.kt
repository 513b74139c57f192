package com.elrefen.assistant.data.model.exceptions

/**
 * No network while listening to the user; fixed type and message.
 */
class ListeningNoNetworkError : AssistantErrorBase(
    type = AssistantExceptionType.ListeningNoNetwork,
    message = "No network while listening"
)
