package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Reports the device's connection to the backend as a stream of states, the current one first.
 */
interface ConnectivityStateProvider {
    fun connectionState(): Flow<ConnectionState>

    sealed class ConnectionState {
        object Connected : ConnectionState()
        object Connecting : ConnectionState()
        object Disconnected : ConnectionState()
    }
}
