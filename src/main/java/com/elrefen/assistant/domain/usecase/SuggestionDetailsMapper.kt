/*
 * Function object that hands each DiscoverabilityElement to ApiRequestFormatter.mapElement, for
 * places expecting plain functions.
 */
package com.elrefen.assistant.domain.usecase

import unnamed.ApiRequestFormatter
import unnamed.DiscoverabilityElement

object SuggestionDetailsMapper : (DiscoverabilityElement) -> Any {
    override fun invoke(discovery: DiscoverabilityElement) = ApiRequestFormatter.mapElement(discovery)
}
