package com.elrefen.support.ticketing.data.api

import com.elrefen.apiclient.core.ApiClient
import com.elrefen.deferred.Promise
import com.elrefen.support.ticketing.data.TicketingError
import unnamed.ApiRequest
import unnamed.ApiResult
import unnamed.AppServerError
import unnamed.DeferredFactory
import unnamed.ErrorInfo
import unnamed.FailFilter
import unnamed.RetryPolicy
import unnamed.Schedulers
import unnamed.asTicketingCreateError
import unnamed.mapFailure
import unnamed.mapResult
import unnamed.rejectedPromise
import unnamed.resolvedPromise

internal open class TicketingApiClient(
        private val apiClient: ApiClient,
        private val deferredFactory: DeferredFactory
) {

    open fun getTickets(): Promise<TicketsListDTO, TicketingError, Unit> {
        // Retries the request while the server answers with failure code -202
        val retryingOn = RetryPolicy({ result ->
            when (result) {
                is ApiResult.Success -> false
                is ApiResult.Failure -> {
                    val error = result.error
                    // Only app-server failures carrying code -202 trigger a retry; every other
                    // error is returned as-is.
                    error is AppServerError && error.failureCode == -202
                }
            }
        })
        // A -202 server failure is retried by the policy, so only other failures, or the last
        // result, reach the error mapping.
        return apiClient
                .executeWithRetry(ApiRequest(2), retryingOn)
                .mapResult(
                        Schedulers.crossThread.scheduler,
                        { dto: TicketsListDTO -> deferredFactory.resolvedPromise(dto) },
                        { error: ErrorInfo -> deferredFactory.rejectedPromise(error.asTicketingCreateError()) }
                )
    }

    open fun createTicket(mappedForm: Map<String, String>): Promise<TicketDetailDTO, TicketingError, Unit> {
        // Failures are converted to TicketingError through a filter, leaving successful details
        // untouched.
        return apiClient.executeRequest(CreateTicketRequest(mappedForm), null)
                .then(FailFilter({ error: ErrorInfo -> error.asTicketingCreateError() }, 0))
    }

    open fun getTicketDetail(id: String): Promise<TicketDetailDTO, TicketingError, Unit> {
        // Only failures are remapped; results are delivered on the cross-thread scheduler.
        return apiClient.execute(GetTicketDetailRequest(id))
                .mapFailure(Schedulers.crossThread.scheduler, { error: ErrorInfo -> error.asTicketingCreateError() })
    }
}
