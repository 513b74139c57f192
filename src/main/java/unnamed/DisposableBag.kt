package unnamed

/**
 * Holds subscriptions so they can be disposed together; one added after dispose is disposed at
 * once.
 */
class DisposableBag {
    private val items = ArrayList<Disposable2>()
    private var disposed = false

    fun add(disposable: Disposable2) {
        val disposeNow = synchronized(this) {
            if (!disposed) items.add(disposable)
            disposed
        }
        if (disposeNow) disposable.dispose()
    }

    fun dispose() {
        val toDispose = synchronized(this) {
            disposed = true
            ArrayList(items).also { items.clear() }
        }
        toDispose.forEach { it.dispose() }
    }
}
