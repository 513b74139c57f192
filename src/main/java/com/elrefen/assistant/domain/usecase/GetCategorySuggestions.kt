/*
 * Fetches a category's elements from the discoverability repository and converts each one with
 * ApiRequestFormatter.mapElement, keeping their order.
 */
package com.elrefen.assistant.domain.usecase

import com.elrefen.assistant.data.repository.DiscoverabilityRepository
import unnamed.ApiRequestFormatter
import unnamed.DiscoverabilityElement
import unnamed.Observable2

/** A category's suggestions, in the panel's form. */
class GetCategorySuggestions(private val repository: DiscoverabilityRepository) {
    /**
     * An empty category emits an empty list.
     */
    fun getSuggestions(categoryId: String): Observable2<List<DiscoverabilityElement>> =
        repository.getCategoryElements(categoryId).map { elements -> elements.map(ApiRequestFormatter::mapElement) }
}
