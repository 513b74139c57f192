/*
 * Error of category InsufficientPermissions whose fixed message reports a denied microphone
 * permission.
 */
package com.elrefen.assistant.data.model.exceptions

import com.elrefen.assistant.data.model.exceptions.AssistantErrorBase.AssistantExceptionType

class AssistantInsufficientPermissionsError : AssistantErrorBase(
    type = AssistantExceptionType.InsufficientPermissions,
    message = "Microphone permission denied"
)
