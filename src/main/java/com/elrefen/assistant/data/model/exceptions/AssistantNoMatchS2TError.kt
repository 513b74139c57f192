/*
 * Error of category NoMatchS2TError with a fixed message; every instance carries the same data.
 */
package com.elrefen.assistant.data.model.exceptions

import com.elrefen.assistant.data.model.exceptions.AssistantErrorBase.AssistantExceptionType

class AssistantNoMatchS2TError : AssistantErrorBase(
    type = AssistantExceptionType.NoMatchS2TError,
    message = "No match S2T"
)
