/*
 * Error of category GenericS2TError with a fixed message and no constructor parameters.
 */
package com.elrefen.assistant.data.model.exceptions

import com.elrefen.assistant.data.model.exceptions.AssistantErrorBase.AssistantExceptionType

class AssistantGenericS2TError : AssistantErrorBase(
    type = AssistantExceptionType.GenericS2TError,
    message = "Generic S2T error"
)
