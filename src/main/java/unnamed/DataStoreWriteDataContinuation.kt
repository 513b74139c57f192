package unnamed

class DataStoreWriteDataContinuation(
    private val version: MutableInt,
    private val store: DataStoreImpl<Any?>,
    private val data: Any?,
    private val emitUpdate: Boolean
) {
    suspend operator fun invoke(transaction: SuspendableCallback) {
        // Incremented before the transaction runs, so the emitted data carries the new version;
        // toInt() truncates larger counters.
        version.value = store.versionCounter().incrementAndGetVersion().toInt()

        transaction.suspendInvoke(data)

        if (emitUpdate) {
            store.inMemoryState.update(
                VersionedData(
                    dataHashCode = data?.hashCode() ?: 0,
                    dataVersion = version.value,
                    data = data
                )
            )
        }
    }
}
