/*
 * Runs the integrity check on the caller's dispatcher. It then switches to the callback's main
 * dispatcher, where it stores the result as an Unprocessed state before asking the callback to
 * handle it.
 */
package unnamed

import kotlinx.coroutines.withContext

class IntegrityCheckCoroutine(
    private val appIntegrityActivityLifecycleCallback: AppIntegrityActivityLifecycleCallback
) {

    suspend fun run() {
        val integrityResult = appIntegrityActivityLifecycleCallback.integrityChecker.value.checkIntegrity()

        withContext(appIntegrityActivityLifecycleCallback.mainDispatcher) {
            appIntegrityActivityLifecycleCallback.state =
                AppIntegrityActivityLifecycleCallback.AppIntegrityState.Unprocessed(integrityResult)
            appIntegrityActivityLifecycleCallback.handleResult()
        }
    }
}
