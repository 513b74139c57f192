/*
 * Predicate over an array of prefetch results that is true only when no element equals
 * PrefetchResult.ERROR. An empty array gives true.
 */
package com.elrefen.assistant.data.repository

internal object DirectLineRepositoryPrefetchResourcesOrError1 : Function1<Array<Any>, Boolean> {
	override fun invoke(it: Array<Any>): Boolean {
		return !it.contains(AssistantPrefetchResources.PrefetchResult.ERROR)
	}
}
