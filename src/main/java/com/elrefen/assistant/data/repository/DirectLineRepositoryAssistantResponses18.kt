/*
 * Holds a successful AssistantResponse back until its components are prefetched, and returns an
 * Observable2 that the caller has to flatten. Each component becomes its own CallableObservable
 * that calls assistantPrefetchResources.prefetchResource. These streams are zipped, their values
 * combined by DirectLineRepositoryPrefetchResourcesOrError1, and the combined outcome is mapped by
 * a DirectLineRepositoryPrefetchResourcesOrError2 built around the original result.
 */
package com.elrefen.assistant.data.repository

import com.elrefen.assistant.data.model.AssistantResponse
import com.elrefen.assistant.data.model.exceptions.AssistantError
import com.elrefen.assistant.data.model.exceptions.AssistantResourcesError
import unnamed.ApiResult
import unnamed.CallableObservable
import unnamed.DefaultBuffer
import unnamed.Observable2
import unnamed.ZippedObservable

internal class DirectLineRepositoryAssistantResponses18(
    private val repository: DirectLineRepository
) : (ApiResult<AssistantError, AssistantResponse>) -> Any? {

    override operator fun invoke(
        result: ApiResult<AssistantError, AssistantResponse>
    ): Observable2<*> {
        if (result.isSuccess()) {
            val resources = (result.successValue() as AssistantResponse).components
            if (resources.isNotEmpty()) {
                // A failing prefetch emits PrefetchResult.ERROR instead of an error signal, so one
                // resource cannot end the zip. With three components the zipper gets three
                // results.
                val prefetchs = resources.map { resource ->
                    CallableObservable {
                        repository.assistantPrefetchResources.prefetchResource(resource)
                    }.onErrorResumeNext(
                        Observable2.just(AssistantPrefetchResources.PrefetchResult.ERROR)
                    )
                }
                val zipper = DirectLineRepositoryPrefetchResourcesOrError1.INSTANCE
                val zipped = ZippedObservable(null, prefetchs.toList(), { zipper(it) }, DefaultBuffer.size)
                val prefetchResult = DirectLineRepositoryPrefetchResourcesOrError2(result)
                val mapped = zipped.map { prefetchResult(it) }
                val resourcesError: ApiResult<AssistantError, AssistantResponse> =
                    ApiResult.Error(AssistantError(AssistantResourcesError()))
                // Any error still raised by the zipped chain becomes an AssistantResourcesError
                // result instead of an Observable error.
                return mapped.onErrorResumeNext(Observable2.just(resourcesError))
            }
        }
        // Errors, and successes without components, are emitted once, unchanged and with no
        // prefetch.
        return Observable2.just(result)
    }
}
