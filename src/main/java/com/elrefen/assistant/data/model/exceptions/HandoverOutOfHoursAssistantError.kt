/*
 * Assistant error that carries the HandoverOutOfHoursError type and a fixed message.
 */
package com.elrefen.assistant.data.model.exceptions

class HandoverOutOfHoursAssistantError :
  AssistantErrorBase(AssistantErrorBase.AssistantExceptionType.HandoverOutOfHoursError, "Error doing handover because it's OOH")
