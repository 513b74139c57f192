/*
 * Assistant error that carries the HandoverNotAvailableError type and a fixed message.
 */
package com.elrefen.assistant.data.model.exceptions

class HandoverNotAvailableAssistantError :
  AssistantErrorBase(AssistantErrorBase.AssistantExceptionType.HandoverNotAvailableError, "Error doing handover because it's not available")
