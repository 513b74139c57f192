/*
 * Error of category DiscoverabilityNoNetwork; it takes no arguments, and every instance shares its
 * fixed message.
 */
package com.elrefen.assistant.data.model.exceptions

import com.elrefen.assistant.data.model.exceptions.AssistantErrorBase.AssistantExceptionType

class DiscoverabilityNoNetworkError : AssistantErrorBase(
    type = AssistantExceptionType.DiscoverabilityNoNetwork,
    message = "Error getting discoverability elements"
)
