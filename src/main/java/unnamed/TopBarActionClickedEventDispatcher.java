package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Carries top bar icon clicks that name an action id to whoever observes them: clicks are posted
 * as TopBarActionClickedEvent on events, within scope.
 */
public final class TopBarActionClickedEventDispatcher {
    public final CoroutineScope scope;
    public final MutableSharedFlow<TopBarActionClickedEvent> events;

    public TopBarActionClickedEventDispatcher(CoroutineScope scope) {
        this.scope = scope;
        // Room for a few posts with no observer collecting yet; an overflow suspends the poster.
        this.events = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.SUSPEND);
    }
}
