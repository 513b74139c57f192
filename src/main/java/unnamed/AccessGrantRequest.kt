/*
 * Bridges the gate's deferred authentication check into a suspend call that returns its Boolean
 * answer.
 */
package unnamed

import com.elrefen.deferred.ExecutionContexts
import com.elrefen.deferred.onDone
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AccessGrantRequest(
    private val accessChecker: AuthenticationGate,
) {
    suspend fun get(): Boolean {
        // The callback runs on the immediate context and resumes the coroutine directly with the
        // gate's result.
        return suspendCoroutine { continuation ->
            accessChecker.shouldShowAuthentication()
                .onDone(ExecutionContexts.Threading.Immediate, callback = continuation::resume)
        }
    }
}
