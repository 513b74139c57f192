package unnamed

import com.elrefen.deferred.ExecutionContext
import com.elrefen.deferred.onResult
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AccessGrantRequest(
    private val accessChecker: AuthenticationGate,
) {
    suspend fun get(): Boolean {
        // The callback must fire exactly once, because a second resume of the same continuation
        // throws IllegalStateException.
        return suspendCoroutine { continuation ->
            accessChecker.shouldShowAuthentication()
                .onResult(ExecutionContext.Local.Immediate, callback = continuation::resume)
        }
    }
}
