package unnamed

import com.elrefen.deferred.Deferred

class FetchTokenCoroutine(
    private val framework: PushTokenProviderFramework,
    private val deferred: Deferred,
) {

    suspend fun fetchToken() {
        with(framework) {
            // Only one branch runs, so the deferred is settled once: Left fails it with the error,
            // Right succeeds with the value.
            when (val result = repository.deleteTokenAndRefresh()) {
                is Either.Left -> deferred.fail(result.value)
                is Either.Right -> deferred.succeed(result.value)
            }
        }

    }
}
