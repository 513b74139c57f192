package unnamed

/** Wraps a block into a Flow that produces value every time snapshot state read in the block is changed.  */
class SnapshotFlowCoroutine<T>(private val block: () -> T) : suspend (FlowCollector<T>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<T>) {
        val observedStates = MutableScatterSet<Any>()

        val onValueRead = SnapshotFlowValueSender(observedStates)

        // Unlimited capacity means the trySend in ChangedSetChecker never fails for lack of room,
        // so no change set is lost.
        val changedSets = Channel<Set<Any>>(Channel.UNLIMITED)

        val changedSetChecker = ChangedSetChecker(changedSets)

        // The observer is registered before the first read, so changes applied while the first
        // value is computed still reach the channel.
        val changeObserver = Snapshot.registerApplyObserver(changedSetChecker)

        try {
            // initial value
            var value = emit(onValueRead)
            collector.emit(value)

            // when value is changed - produce new one
            while (true) {
                var hasChanged = false
                var changedValues = changedSets.receive()
                // take every pending change set before reading the block again
                while (true) {
                    // All pending sets are taken before reading again, so several applied batches
                    // cause one re-read at most.
                    hasChanged = hasChanged || observedStates.any { it in changedValues }
                    changedValues = changedSets.tryReceive().getOrNull() ?: break
                }
                if (hasChanged) {
                    // The set is cleared before re-reading, so states the block no longer reads
                    // stop causing re-reads.
                    observedStates.clear()
                    val newValue = emit(onValueRead)
                    // A value equal to the last one emitted is not emitted again.
                    if (newValue != value) {
                        value = newValue
                        collector.emit(newValue)
                    }
                }
            }
        } finally {
            // This runs on cancellation too, so the apply observer is removed when collection
            // stops.
            changeObserver.dispose()
        }
    }

    private fun emit(onValueRead: (Any) -> Unit): T {
        // The block runs in a read-only snapshot, and each state it reads goes to onValueRead.
        val snapshot = Snapshot.takeSnapshot(onValueRead)
        return try {
            snapshot.enter(block)
        } finally {
            snapshot.dispose()
        }
    }

}
