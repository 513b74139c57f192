/*
 * Fetches tickets and ticket details from the API client, maps the responses to domain types and
 * keeps them in storage, while the loaders push their results to an emitter. Stored data decides
 * failures: an API error is reported only when nothing for that request is stored yet.
 */
package com.elrefen.support.ticketing.data

import com.elrefen.support.ticketing.data.api.TicketingApiClient

import com.elrefen.deferred.ExecutionContext
import com.elrefen.deferred.mapSuccess
import com.elrefen.deferred.onDone
import com.elrefen.deferred.onFail
import com.elrefen.support.ticketing.domain.Ticket
import unnamed.ApiResult
import unnamed.Emitter
import unnamed.TicketDetail
import unnamed.TicketingAppEventHandler
import unnamed.TicketingStorage
import unnamed.toTicket
import unnamed.toTicketDetail

open class TicketingRepository(
    private val ticketingAppEventHandler: TicketingAppEventHandler,
    private val ticketingApiClient: TicketingApiClient,
    private val ticketingStorage: TicketingStorage
) {

    // A field without a value is not sent.
    open fun createTicket(context: Map<String, String?>) =
        ticketingApiClient.createTicket(context.mapNotNull { (key, value) -> value?.let { key to it } }.toMap())
            .mapSuccess(ExecutionContext.Ui.Main) {
                it.toTicketDetail()
            }

    open fun getUpdatedTicketsList() = ticketingApiClient.getTickets()
        .mapSuccess(ExecutionContext.Ui.Main, { dto -> dto.ticketsList.map { ticketDto -> ticketDto.toTicket() } })
        .onDone(ExecutionContext.Ui.Main) { data -> ticketingStorage.tickets = data.toList() }

    fun loadTicketsFromApi(
        emitter: Emitter<ApiResult<TicketingError, List<Ticket>>>,
        tickets: List<Ticket>?
    ) {
        ticketingApiClient.getTickets()
            .onDone(ExecutionContext.Background.Io) { ticketsListDTO ->
                val loadedTickets = ticketsListDTO.ticketsList.map {
                    it.toTicket()
                }

                // Only emits when the list is empty or differs from the one already shown
                when {
                    // An empty result emits NoTicketsError without touching storage, and a list
                    // equal to tickets emits nothing.
                    loadedTickets.isEmpty() -> {
                        emitter.emit(ApiResult.Failure(TicketingError.NoTicketsError))
                    }
                    tickets != loadedTickets -> {
                        ticketingStorage.tickets = loadedTickets.toList()
                        emitter.emit(ApiResult.Success(loadedTickets))
                    }
                }
            }
            .onFail(ExecutionContext.Background.Io) {
                // With tickets already stored, the failure is dropped and the emitter stays open;
                // otherwise the failure is emitted and the emitter completed.
                if (ticketingStorage.tickets == null) {
                    emitter.emit(ApiResult.Failure(it))
                    emitter.complete()
                }
            }
    }

    fun loadTickedDetailFromApi(
        id: String,
        emitter: Emitter<ApiResult<TicketingError, TicketDetail>>
    ) {
        ticketingApiClient.getTicketDetail(id)
            .onDone(ExecutionContext.Background.Io) {
                val ticketDetail = it.toTicketDetail()
                // Cached under the id from the response, while the failure check below looks up
                // the requested id.
                ticketingStorage.ticketDetails[ticketDetail.id] = ticketDetail
                emitter.emit(ApiResult.Success(ticketDetail))
            }
            .onFail(ExecutionContext.Background.Io) {
                // A fetch failure is reported only when no detail for this id is cached yet.
                if (ticketingStorage.ticketDetails[id] == null) {
                    emitter.emit(ApiResult.Failure(it))
                    emitter.complete()
                }
            }
    }
}
