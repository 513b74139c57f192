/*
 * Wraps ApiClient to fetch the ticket list, create a ticket and fetch one ticket's detail. Each
 * call returns a promise whose error side is converted to TicketingError through
 * asTicketingCreateError. The list call sends with retry options and rebuilds the promise through
 * pipe on the background context. The create and detail calls keep their success value and remap
 * only the error there.
 */
package com.elrefen.support.ticketing.data.api

import com.elrefen.apiclient.core.ApiClient
import com.elrefen.deferred.ExecutionContext
import com.elrefen.deferred.Promise
import com.elrefen.deferred.failure
import com.elrefen.deferred.mapError
import com.elrefen.deferred.pipe
import com.elrefen.deferred.success
import com.elrefen.support.ticketing.data.TicketingError
import unnamed.ApiError
import unnamed.ApiResult
import unnamed.DeferredFactory
import unnamed.HttpApiError
import unnamed.RequestOptions
import unnamed.asTicketingCreateError

open class TicketingApiClient(
        private val apiClient: ApiClient,
        private val deferredFactory: DeferredFactory
) {

    open fun getTickets(): Promise<TicketsListDTO, TicketingError, Unit> {
        // Retries the request while the server answers with failure code -202
        val retryingOn = RequestOptions<TicketsListDTO>(retryWhile = { result ->
            when (result) {
                is ApiResult.Success -> false
                is ApiResult.Failure -> {
                    // Any non-HTTP failure or HTTP code other than -202 returns false and ends
                    // retrying, as does a success.
                    val error = result.error
                    error is HttpApiError && error.code == -202
                }
            }
        })
        // pipe builds a new promise from deferredFactory for each outcome: the DTO passes through
        // unchanged, while the ApiError is converted before the promise fails.
        return apiClient
                .sendPromiseRequestWithOptions(GetTicketsRequest, retryingOn)
                .pipe(
                        ExecutionContext.Background.Default,
                        { dto: TicketsListDTO -> success<TicketsListDTO, TicketingError, Unit>(deferredFactory, dto) },
                        { error: ApiError -> failure<TicketsListDTO, TicketingError, Unit>(deferredFactory, error.asTicketingCreateError()) }
                )
    }

    /**
     * The map is handed to the request as given, and only the error channel is remapped.
     */
    open fun createTicket(mappedForm: Map<String, String>): Promise<TicketDetailDTO, TicketingError, Unit> {
        return apiClient.sendSimplePromiseRequest(CreateTicketRequest(mappedForm))
                .mapError(ExecutionContext.Background.Default) { error: ApiError -> error.asTicketingCreateError() }
    }

    open fun getTicketDetail(id: String): Promise<TicketDetailDTO, TicketingError, Unit> {
        return apiClient.sendSimplePromiseRequest(GetTicketDetailRequest(id))
                .mapError(ExecutionContext.Background.Default) { error: ApiError -> error.asTicketingCreateError() }
    }
}
