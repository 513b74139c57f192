/*
 * Identity function: returns the given list itself, typed as Iterable, without copying.
 */
package com.elrefen.assistant.domain.usecase

import unnamed.DiscoverabilityElement

object SuggestionsAsIterable : (List<DiscoverabilityElement>) -> Iterable<DiscoverabilityElement> {
    override fun invoke(list: List<DiscoverabilityElement>): Iterable<DiscoverabilityElement> = list
}
