/*
 * Maps each root from the repository's discoverability stream into one DiscoverabilityArea,
 * keeping its greeting and converting every element through ApiRequestFormatter.mapElement.
 */
package com.elrefen.assistant.domain.usecase

import com.elrefen.assistant.data.repository.DiscoverabilityRepository
import unnamed.ApiRequestFormatter
import unnamed.Observable2
import unnamed.DiscoverabilityArea

class GetDiscoverabilityArea(private val repository: DiscoverabilityRepository) {

    fun getAreas(): Observable2<DiscoverabilityArea> {
        return repository.getDiscoverabilityArea().map { root -> DiscoverabilityArea(root.greeting, root.elements.map(ApiRequestFormatter::mapElement)) }
    }

}
