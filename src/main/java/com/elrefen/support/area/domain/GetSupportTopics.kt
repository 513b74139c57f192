/*
 * Fetches the support topics for a named context and turns an empty result into a failure. Each
 * call creates a fresh promise from the factory, forwards the repository's outcome into it and
 * returns it, so callers see the result only through that promise.
 */
package com.elrefen.support.area.domain

import com.elrefen.deferred.Promise
import com.elrefen.support.area.data.SupportAreaError
import com.elrefen.support.area.data.SupportAreaRepository
import unnamed.DeferredFactory
import unnamed.SupportAreaTopic

open class GetSupportTopics internal constructor(
    private val repository: SupportAreaRepository,
    private val scheduler: DeferredFactory
) {
    // Rejects with TopicNotFoundError when the context has no topics
    open operator fun invoke(
        contextName: String
    ): Promise<List<SupportAreaTopic>, SupportAreaError, Unit> {
        val resultPromise = scheduler.create<List<SupportAreaTopic>, SupportAreaError, Unit>()
        // Repository errors pass through unchanged, so callers get either those errors or
        // TopicNotFoundError for an empty list.
        repository.getSupportTopics(contextName)
            .done { topics ->
                if (topics.isEmpty()) resultPromise.reject(SupportAreaError.TopicNotFoundError(contextName))
                else resultPromise.resolve(topics)
            }
            .fail { error -> resultPromise.reject(error) }
        return resultPromise
    }
}
