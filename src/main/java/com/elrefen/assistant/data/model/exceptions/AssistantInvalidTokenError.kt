/*
 * Error of category InvalidTokenError with a fixed message; every instance carries the same
 * category and text.
 */
package com.elrefen.assistant.data.model.exceptions

import com.elrefen.assistant.data.model.exceptions.AssistantErrorBase.AssistantExceptionType

class AssistantInvalidTokenError : AssistantErrorBase(
    type = AssistantExceptionType.InvalidTokenError,
    message = "Invalid token"
)
