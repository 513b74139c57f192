package unnamed

/**
 * Observes a request the assistant sends in the background (AssistantRepository.start): runs
 * onComplete or onError, until it is disposed.
 */
class ResponseObserver(
    private val onComplete: () -> Unit,
    private val onError: (Throwable) -> Unit
) : Observable2.Observer2<Any?>, Disposable2 {
    @Volatile
    private var disposed = false

    override fun onNext(value: Any?) {}

    override fun onError(error: Throwable) {
        if (!disposed) onError.invoke(error)
    }

    override fun onComplete() {
        if (!disposed) onComplete.invoke()
    }

    override fun dispose() {
        disposed = true
    }

    override fun isDisposed(): Boolean = disposed
}
