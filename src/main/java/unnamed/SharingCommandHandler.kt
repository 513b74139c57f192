package unnamed

import kotlinx.coroutines.flow.SharingCommand

internal suspend fun SharingCommandHandler(
    command: SharingCommand,
    upstream: FlowSource,
    stateHolder: StateHolder,
    initialValue: Float?
) {
    // START collects until upstream completes.
    when (command) {
        // START outer flow to forward data
        SharingCommand.START -> upstream.collect(stateHolder)
        SharingCommand.STOP -> { /* just ignore */
        }
        SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
            // Without an initial value there is nothing to reset to, so the reset request fails.
            if ((initialValue as Any?) === FlowSymbols.NO_VALUE) { // not a state flow
                throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
            }
            // Reset to initial value
            stateHolder.setValue(null, initialValue)
        }
    }
}
