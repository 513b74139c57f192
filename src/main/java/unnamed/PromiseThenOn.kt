package unnamed

import com.elrefen.deferred.Promise
import com.elrefen.deferred.then
import java.util.concurrent.Executor

/**
 * Runs done with the value or fail with the reason on executor once this promise settles; the
 * promise returned settles as this one does.
 */
@Suppress("UNCHECKED_CAST")
fun <D, F, P> Promise<D, F, P>.thenOn(executor: Executor, done: (D) -> Unit, fail: (F) -> Unit): Promise<D, F, P> =
    then(executor) { state, value, reason ->
        if (state == Promise.State.RESOLVED) done(value as D) else fail(reason as F)
    }
