/*
 * Error of category DiscoverabilityGeneric with a fixed message about failing to get
 * discoverability category elements.
 */
package com.elrefen.assistant.data.model.exceptions

import com.elrefen.assistant.data.model.exceptions.AssistantErrorBase.AssistantExceptionType

class DiscoverabilityGenericError : AssistantErrorBase(
    type = AssistantExceptionType.DiscoverabilityGeneric,
    message = "Error getting discoverability category elements"
)
