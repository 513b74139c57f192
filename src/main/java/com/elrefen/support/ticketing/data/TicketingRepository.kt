package com.elrefen.support.ticketing.data

import com.elrefen.support.ticketing.data.api.TicketingApiClient

import unnamed.ApiResult
import unnamed.Emitter
import unnamed.Schedulers2
import unnamed.Ticket
import unnamed.TicketDetail
import unnamed.TicketingAppEventHandler
import unnamed.TicketingStorage
import unnamed.mapSuccess
import unnamed.onFailure
import unnamed.onSuccess
import unnamed.toTicket
import unnamed.toTicketDetail

open class TicketingRepository(
    private val ticketingAppEventHandler: TicketingAppEventHandler,
    private val ticketingApiClient: TicketingApiClient,
    private val ticketingStorage: TicketingStorage
) {

    open fun createTicket(context: Map<String, String?>) =
        ticketingApiClient.createTicket(context)
            .mapSuccess(Schedulers2.Thread.Main) {
                it.toTicketDetail()
            }

    /**
     * The fetched list is written to storage after mapping, so cached tickets always match the
     * most recent successful response.
     */
    open fun getUpdatedTicketsList() = ticketingApiClient.getTickets()
        .mapSuccess(Schedulers2.Thread.Main, { dto -> dto.ticketsList.map { ticketDto -> ticketDto.toTicket() } })
        .onSuccess(Schedulers2.Thread.Main) { data -> ticketingStorage.tickets = data.toList() }

    fun loadTicketsFromApi(
        emitter: Emitter<ApiResult<TicketingError, List<Ticket>>>,
        tickets: List<Ticket>?
    ) {
        ticketingApiClient.getTickets()
            .onSuccess(Schedulers2.Thread.Io) { ticketsListDTO ->
                val loadedTickets = ticketsListDTO.ticketsList.map {
                    it.toTicket()
                }

                // Only emits when the list is empty or differs from the one already shown
                when {
                    loadedTickets.isEmpty() -> {
                        // An empty response is reported as NoTicketsError, not as an empty
                        // success, and the storage is left unchanged.
                        emitter.emit(ApiResult.Failure(TicketingError.NoTicketsError))
                    }
                    // List equality is structural, so an identical list fetched again emits
                    // nothing, and a null previous list always emits.
                    tickets != loadedTickets -> {
                        ticketingStorage.tickets = loadedTickets.toList()
                        emitter.emit(ApiResult.Success(loadedTickets))
                    }
                }
            }
            .onFailure(Schedulers2.Thread.Io) {
                // When cached tickets exist, a network failure is silent and the stream stays
                // open, leaving the cached data visible.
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
            .onSuccess(Schedulers2.Thread.Io) {
                val ticketDetail = it.toTicketDetail()
                // The detail is cached under its own id, which is the id that later failure checks
                // look up.
                ticketingStorage.ticketDetails[ticketDetail.id] = ticketDetail
                emitter.emit(ApiResult.Success(ticketDetail))
            }
            .onFailure(Schedulers2.Thread.Io) {
                // The failure is surfaced, and the stream completed, only when no cached detail
                // exists for this id.
                if (ticketingStorage.ticketDetails[id] == null) {
                    emitter.emit(ApiResult.Failure(it))
                    emitter.complete()
                }
            }
    }
}
