package unnamed

class ReadDataContinuation {

    /**
     * The ignored flag is never read; the result comes only from storage.onResult(this).
     */
    suspend fun invoke(storage: ModelCallback<*>, ignored: Boolean): Any? {
        return storage.onResult(this)
    }
}
