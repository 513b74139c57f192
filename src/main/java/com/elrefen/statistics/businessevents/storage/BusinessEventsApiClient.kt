/*
 * Converts business events and stat events into request DTOs and sends them through the injected
 * ApiClient. Each method returns a promise that completes with Unit or fails with
 * Coroutines.GENERIC_ERROR. Each method copies its input into a pre-sized list, wraps it in its
 * own request type (authenticated, unauthenticated or StatsD), and maps the client's promise on
 * the default promise context. The methods share no state and need no call order.
 */
package com.elrefen.statistics.businessevents.storage

import com.elrefen.apiclient.core.ApiClient
import com.elrefen.deferred.Promise
import com.elrefen.deferred.PromiseContext
import com.elrefen.deferred.Promises
import com.elrefen.statistics.businessevents.StatType
import unnamed.BusinessEvent
import unnamed.Coroutines
import unnamed.StatEvent

internal class BusinessEventsApiClient(
    private val apiClient: ApiClient
) {
    
    /**
     * Each event is tagged version 1, and its properties are copied into a new HashMap, so later
     * changes to the caller's map do not reach the DTO.
     */
    fun sendAuthenticatedBusinessEvent(businessEvents: List<BusinessEvent>): Promise<Unit, Coroutines, Unit> {
        // The capacity equals the input size; an empty list still sends a request with no events.
        val businessEventsDTO = ArrayList<BusinessEventDTO>(businessEvents.size)
        for (businessEvent in businessEvents) {
            businessEventsDTO.add(
                BusinessEventDTO(
                    name = businessEvent.name,
                    version = 1,
                    data = HashMap(businessEvent.properties)
                )
            )
        }
        val request = AuthenticatedLogBusinessEventsRequest(businessEventsDTO)
        // The response and progress are discarded; any failure is reported as a generic error.
        return Promises.map(
            apiClient.sendPromiseRequest(request, null),
            PromiseContext.instance.defaultContext.context,
            {},
            { Coroutines.GENERIC_ERROR },
            {}
        )
    }

    fun sendUnauthenticatedBusinessEvent(businessEvents: List<BusinessEvent>): Promise<Unit, Coroutines, Unit> {
        val businessEventsDTO = ArrayList<BusinessEventDTO>(businessEvents.size)
        for (businessEvent in businessEvents) {
            businessEventsDTO.add(
                BusinessEventDTO(
                    name = businessEvent.name,
                    version = 1,
                    data = HashMap(businessEvent.properties)
                )
            )
        }
        // Uses the same conversion and error mapping as the authenticated path; only the request
        // type differs.
        val request = UnauthenticatedLogBusinessEventsRequest(businessEventsDTO)
        return Promises.map(
            apiClient.sendPromiseRequest(request, null),
            PromiseContext.instance.defaultContext.context,
            {},
            { Coroutines.GENERIC_ERROR },
            {}
        )
    }

    fun sendUnauthenticatedStats(statsEvents: List<StatEvent>): Promise<Unit, Coroutines, Unit> {
        val statsDTO = ArrayList<StatDTO>(statsEvents.size)
        // For example, a TIMING event named "load" with value 120 becomes a StatDTO with kind
        // "timing", name "load", value 120 and sampling rate 1f, meaning no sampling.
        for (statEvent in statsEvents) {
            statsDTO.add(
                StatDTO(
                    kind = when (statEvent.type) {
                        // This when has no else branch, so adding a StatType value stops
                        // compilation until its kind string is added here.
                        StatType.COUNT -> "count"
                        StatType.GAUGE -> "gauge"
                        StatType.TIMING -> "timing"
                        StatType.SET -> "set"
                    },
                    name = statEvent.name,
                    value = statEvent.value,
                    samplingRate = 1f
                )
            )
        }
        val request = UnauthenticatedSendToStatsD(statsDTO)
        return Promises.map(
            apiClient.sendPromiseRequest(request, null),
            PromiseContext.instance.defaultContext.context,
            {},
            { Coroutines.GENERIC_ERROR },
            {}
        )
    }
}
