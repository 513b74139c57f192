/*
 * Same delegation as SuggestionDetailsMapper: each element goes straight to
 * ApiRequestFormatter.mapElement.
 */
package com.elrefen.assistant.domain.usecase

import unnamed.ApiRequestFormatter
import unnamed.DiscoverabilityElement

object SuggestionMapper : (DiscoverabilityElement) -> Any {
    override fun invoke(discovery: DiscoverabilityElement) = ApiRequestFormatter.mapElement(discovery)
}
