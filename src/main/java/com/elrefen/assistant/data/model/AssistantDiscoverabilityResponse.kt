/*
 * Wraps discoverability data as an assistant response whose componentsIcons lists, in order, the
 * icon of each root element that is a DiscoverabilityCategoryData, skipping other elements.
 */
package com.elrefen.assistant.data.model

import com.elrefen.assistant.data.model.discoverability.DiscoverabilityCategoryData
import com.elrefen.assistant.data.model.discoverability.DiscoverabilityRootElementData

data class AssistantDiscoverabilityResponse(val discoverabilityRootElement: DiscoverabilityRootElementData) : AssistantResponse() {
    override val componentsIcons: List<String>
        get() = discoverabilityRootElement.elements.filterIsInstance<DiscoverabilityCategoryData>()
            .map { it.icon }
}
