/*
 * Forwards every ConnectionState event from the highway stream into a private relay, and the
 * filter makes the cast always succeed. CapabilitySetup.prepare() runs in init before the relay
 * field is created.
 */
package com.elrefen.apiclient.core.highway.capabilities

import com.elrefen.apiclient.core.highway.ApiHighway
import unnamed.Capability
import unnamed.CapabilitySetup
import unnamed.ConnectionState
import unnamed.ConnectionStateRelay
import unnamed.HighwayEvent
import unnamed.Observable2

internal class ConnectionStatusMonitor : Capability {

    init {
        CapabilitySetup.prepare()
    }

    private val connectionStates = ConnectionStateRelay<ConnectionState>()

    override fun start(apiHighway: ApiHighway, events: Observable2<HighwayEvent>) {
        events.filter { it is ConnectionState }.subscribe { connectionStates.onNext(it as ConnectionState) }
    }

}
