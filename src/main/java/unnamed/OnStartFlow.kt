/*
 * Emits values from a start action first, then collects the upstream flow into the same collector,
 * so the action's values come before any upstream value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlin.coroutines.coroutineContext

class OnStartFlow<T>(
    private val block: suspend FlowCollector<T>.() -> Unit,
    private val upstream: Flow<T>
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        // The start action emits through a context-checking collector before the upstream runs
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            safeCollector.block()
        } finally {
            safeCollector.releaseIntercepted()
        }
        // This is reached only after the action returns normally; if the action throws, the
        // upstream is skipped and the exception propagates.
        upstream.collect(collector)
    }
}
