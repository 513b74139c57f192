/*
 * Runs the sharing loop behind a shared flow, choosing a strategy from the started policy. Eagerly
 * collects upstream into stateHolder at once, and Lazily waits for the first subscriber before
 * doing so. Any other policy turns subscription counts into deduplicated commands that
 * SharingCommandHandler handles, the latest one winning.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlin.coroutines.EmptyCoroutineContext

internal suspend fun ShareLaunchingCoroutine(
    started: SharingStartedPolicy,
    upstream: FlowSource,
    stateHolder: StateHolder,
    initialValue: Float?,
) {
    when {
        // The === check compares identity, so only the Eagerly and Lazily objects themselves
        // match.
        started === SharingStartedPolicy.Eagerly ->
            upstream.collect(stateHolder)
        started === SharingStartedPolicy.Lazily -> {
            // Suspends until the count is above 0; later drops back to 0 do not stop this
            // collection.
            stateHolder.subscriptionCount.awaitSubscribers(SubscriptionCountPredicate)
            upstream.collect(stateHolder)
        }
        else -> {
            // Commands derived from the subscription count, deduplicated
            val commands = PredicateFlow(
                ChannelFlowBuilder2(
                    UpstreamFlow(started, null),
                    stateHolder.subscriptionCount,
                    EmptyCoroutineContext,
                    -2,
                    BufferOverflow.SUSPEND
                ),
                CommandPredicate(2, null)
            ).distinctCommands().distinctCommands()
            // Handle only the latest command, dropping the results
            ChannelFlowBuilder2(
                LatestCommandAction(
                    { command -> SharingCommandHandler(command, upstream, stateHolder, initialValue) },
                    null
                ),
                commands,
                EmptyCoroutineContext,
                -2,
                BufferOverflow.SUSPEND
            ).withBuffer(0).collect(NoOpCollector)
        }
    }
}
