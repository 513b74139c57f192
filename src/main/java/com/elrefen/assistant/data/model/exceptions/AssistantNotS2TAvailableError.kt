/*
 * Error of category NotS2TAvailableError with a fixed message; every instance carries the same
 * data.
 */
package com.elrefen.assistant.data.model.exceptions

import com.elrefen.assistant.data.model.exceptions.AssistantErrorBase.AssistantExceptionType

class AssistantNotS2TAvailableError : AssistantErrorBase(
    type = AssistantExceptionType.NotS2TAvailableError,
    message = "Not S2T available"
)
