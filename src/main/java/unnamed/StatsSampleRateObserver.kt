package unnamed

/** Follows the remote statistics sample rate. */
interface StatsSampleRateObserver {
    fun start(action: (Int) -> Unit)

    fun observe(listener: (Int?) -> Unit) = start { listener(it) }
}
