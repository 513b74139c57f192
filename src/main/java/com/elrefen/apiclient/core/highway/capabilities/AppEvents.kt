package com.elrefen.apiclient.core.highway.capabilities

import com.elrefen.apiclient.core.highway.ApiHighway
import com.elrefen.apiclient.core.highway.Step
import com.elrefen.apiclient.core.highway.requests.UpdateCapabilityApiRequest
import com.elrefen.apiclient.core.jsonrpc.OutgoingJsonRPCResponse
import unnamed.ApiHighwaySocketWrapper
import unnamed.AppEnvironment
import unnamed.CanLogin
import unnamed.Capability
import unnamed.Credentials
import unnamed.EventDto
import unnamed.GetEventTypes
import unnamed.GetStage
import unnamed.HighwayEvent
import unnamed.IncomingMessage
import unnamed.MoshiJson
import unnamed.Observable
import unnamed.StepEvent
import unnamed.Subject
import unnamed.SynchronizedSet

class AppEvents(private val getStage: GetStage,
                private val getEventTypes: GetEventTypes,
                private val moshiJson: MoshiJson,
                private val apiHighwaySocketWrapper: ApiHighwaySocketWrapper,
                private val credentials: Credentials
                ): Capability {

    init {
        AppEnvironment.current()
        AppEnvironment.current()
    }

    private val seenEventIds = SynchronizedSet(null)
    val eventsSubject = Subject<Pair<String, Any?>>()
    private lateinit var apiHighway: ApiHighway
    
    override fun start(apiHighway: ApiHighway, upstream: Observable<HighwayEvent>) {
        
        this.apiHighway = apiHighway
        
        val connectionState = upstream.filter { it is StepEvent }.map { it as StepEvent }

        // startWith supplies a first value so combineLatest can emit on the first step event
        // before any login state change arrives.
        val canLogin = credentials.loginStates().map { it is CanLogin }.startWith(credentials.initialLoginState())

        Observable.combineLatest(connectionState,canLogin){ event, canLogin ->
            if (canLogin && event.step == Step.CONNECTED) AppEventsStatus.REGISTERED else AppEventsStatus.UNREGISTERED
        }.subscribe {
            if (it == AppEventsStatus.REGISTERED) {
                // The stage sent is the one reported by the stage provider
                val params = mapOf(
                        "stage" to getStage.get(),
                        "eventTypes" to getEventTypes.get()
                )
                // Re-sent on every REGISTERED emission, so each reconnect or login change while
                // connected registers the capability again.
                this.apiHighway.sendPromiseRequest(UpdateCapabilityApiRequest("appEvents.2", params))
            }
        }

        upstream.filter { it is IncomingMessage }
                .map { it as IncomingMessage }
                .filter { it.method == "appEvents.2.onEvent" }
                .subscribe { message ->
                    message.id?.let { id ->
                        val ack = moshiJson.toJson(
                            OutgoingJsonRPCResponse::class.java, OutgoingJsonRPCResponse(id.toLong(), null))
                        // The ack is sent before parsing, so a message whose params fail to parse
                        // or carry no event id is still acknowledged.
                        apiHighwaySocketWrapper.send(ack)
                    }
                   moshiJson.fromJson(message.message, EventDto::class.java)?.let { eventDto ->
                       eventDto.id?.let { id ->
                           val eventAlreadySeen = seenEventIds.contains(id)
                           // Ids are never removed, so an event redelivered after a reconnect is
                           // dropped and the set grows for the lifetime of this object.
                           if (!eventAlreadySeen) {
                               // The id is recorded even when the payload is null, so a later copy
                               // of that id carrying a payload is also dropped.
                               seenEventIds.add(id)
                               eventDto.payload?.let { payload ->
                                   eventsSubject.onNext(id to payload)
                               }
                           }
                       }
                   }
                }

    }
}
