package com.elrefen.assistant.domain.usecase

import com.elrefen.assistant.data.repository.DiscoverabilityRepository
import unnamed.Observable2

/** The suggestion the panel names by its id, in the panel's form. */
class GetDiscoverabilitySuggestion(private val repository: DiscoverabilityRepository) {
    fun getSuggestion(id: String): Observable2<Any> = repository.getDiscoverabilitySuggestionDetails(id).map(SuggestionMapper)
}
