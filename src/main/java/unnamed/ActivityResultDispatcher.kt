/*
 * Delivers a synchronously available result for a request code: the code maps to a key, and the
 * value goes to that key's callback if the key was still launched, or is stored when no matching
 * callback exists.
 */
package unnamed

class ActivityResultDispatcher<O>(
    private val activityResultRegistry: ActivityHost.ResultRegistry,
    private val requestCode: Int,
    private val input: ActivityContract.SynchronousResult<O>
) : Runnable {

    override fun run() {
        val possibleResult = input.value
        activityResultRegistry.requestCodeToKey[requestCode]?.let { key ->
            activityResultRegistry.keyToEntry[key]?.let { entry ->
                (entry.callback as? ActivityResultCallback<O>)?.let { callback ->
                    if (activityResultRegistry.launchedKeys.remove(key)) {
                        callback.onActivityResult(possibleResult)
                    }
                }
            } ?: run {
                // Reached when there is no entry, or its callback has another type.
                activityResultRegistry.pendingUnclaimed.remove(key)
                activityResultRegistry.storedResults.put(key, possibleResult)
            }
        }
    }
}
