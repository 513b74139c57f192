package com.elrefen.assistant.data.model.exceptions

/**
 * The bot did not answer in time; fixed type and message.
 */
class AssistantResponseTimeout : AssistantErrorBase(
    type = AssistantExceptionType.ResponseTimeout,
    message = "Response timeout"
)
