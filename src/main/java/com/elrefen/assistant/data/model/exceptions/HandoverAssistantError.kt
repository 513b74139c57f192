/*
 * Error of category HandoverError with a fixed message, built without arguments.
 */
package com.elrefen.assistant.data.model.exceptions

import com.elrefen.assistant.data.model.exceptions.AssistantErrorBase.AssistantExceptionType

class HandoverAssistantError: AssistantErrorBase(
    type = AssistantExceptionType.HandoverError,
    message = "Error doing handover")
