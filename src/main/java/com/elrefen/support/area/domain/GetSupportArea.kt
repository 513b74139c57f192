/*
 * Turns the repository's cached support area results into domain SupportArea values and emits only
 * when the result changes. Each response item is mapped through SupportAreaSearch.map with the two
 * date formatters injected here.
 */
package com.elrefen.support.area.domain

import com.elrefen.support.area.data.SupportAreaError
import com.elrefen.support.area.data.SupportAreaRepository
import io.reactivex.Observable
import unnamed.ApiResult
import unnamed.StoreAppointmentDateFormatter
import unnamed.SupportArea
import unnamed.TicketDateFormatter

class GetSupportArea(
    private val repository: SupportAreaRepository,
    private val storeAppointmentDateFormatter: StoreAppointmentDateFormatter,
    private val ticketDateFormatter: TicketDateFormatter,
) {

    /**
     * Work starts only when the returned Observable is subscribed. Consecutive equal non-error
     * results are dropped, so subscribers do not rebuild an identical list.
     */
    fun invoke(): Observable<ApiResult<SupportAreaError, SupportArea>> {
        return repository.cache
            .distinctUntilChanged { previous, current ->
                // Errors are never treated as duplicates
                if (current.isError()) false else current == previous
            }
            .map { result ->
                result.map { response ->
                    SupportArea(
                        items = response.items.map {
                            SupportAreaSearch.map(
                                dto = it,
                                storeAppointmentDateFormatter = storeAppointmentDateFormatter,
                                ticketDateFormatter = ticketDateFormatter,
                            )
                        }
                    )
                }
            }
    }
}
