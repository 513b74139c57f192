/*
 * Asks the framework's repository to delete the token and refresh it, then fails the deferred on a
 * Left result or succeeds it with a Right value.
 */
package unnamed

import com.elrefen.deferred.Deferred

class FetchTokenCoroutine(
    private val framework: PushTokenProviderFramework,
    private val deferred: Deferred,
) {

    suspend fun fetchToken() {
        with(framework) {
            when (val result = repository.deleteTokenAndRefresh()) {
                is Result3.Left -> deferred.fail(result.value)
                is Result3.Right -> deferred.succeed(result.value)
            }
        }

    }
}
