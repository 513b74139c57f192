package unnamed

import com.elrefen.messenger.core.services.ConnectionMonitor
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import unnamed.ConnectivityStateProvider.ConnectionState

/**
 * The device's connection as the connection monitor reports it: the current state first, then
 * each change, for as long as it is collected.
 */
class ConnectionMonitorStates(private val connectionMonitor: ConnectionMonitor) : ConnectivityStateProvider {

    override fun connectionState(): Flow<ConnectionState> = callbackFlow {
        val listener = ConnectionMonitor.ConnectionStatusListener { connected -> trySend(stateOf(connected)) }
        trySend(stateOf(connectionMonitor.isConnected))
        connectionMonitor.addListener(listener)
        awaitClose { connectionMonitor.removeListener(listener) }
    }

    private fun stateOf(connected: Boolean): ConnectionState =
        if (connected) ConnectionState.Connected else ConnectionState.Disconnected
}
