/*
 * Holds a Float in the snapshot system. Reads resolve the record chain starting at first through
 * Snapshots.readable. Writes take Snapshots.lock, get a writable record for the current snapshot
 * and then notify the write. first is lateinit, so it must be set, directly or through
 * replaceFirstRecord, before any read, write or toString.
 */
package unnamed

public open class MutableFloatStateImpl : StateObjectBase(), MutableFloatValue, ValueSource4<Float> {

    override val typedSource: StateFlow2<Float>
        get() = Clock.floatSource

    lateinit var first: FloatStateRecord

    override val firstStateRecord: StateEntry
        get() = first

    override fun mergeRecords(
        previous: StateEntry,
        current: StateEntry,
        applied: StateEntry
    ): StateEntry? {
        // Conflicting writes merge only when both hold the same value: 1.5 against 1.5 returns
        // current, while 1.5 against 2.0 returns null and the conflict stays unmerged.
        if ((current as FloatStateRecord).value == (applied as FloatStateRecord).value) {
            return current
        }
        return null
    }

    public override var value: Float
        get() {
            return (Snapshots.readable(first, this)).value
        }
        set(value) {
            val snapshot: StateSnapshot
            val oldValue = Snapshots.current(first)
            // Writing an equal value returns early, so no writable record is made and no write is
            // notified.
            if (oldValue.value == value) return
            val current = first
            synchronized(Snapshots.lock) {
                snapshot = Snapshots.currentSnapshot()
                Snapshots.writableRecord(current, this, snapshot, oldValue).value = value
            }
            // Runs after the lock is released, using the snapshot captured inside it.
            Snapshots.notifyWrite(snapshot, this)
        }

    override fun replaceFirstRecord(record: StateEntry) {
        first = record as FloatStateRecord
    }

    override fun toString(): String {
        return "MutableFloatState(value=${(Snapshots.current(first)).value})@${hashCode()}"
    }

    class FloatStateRecord(snapshot: Long, var value: Float) : StateEntry(snapshot) {
        override fun createForCurrentSnapshot(): StateEntry {
            return create(Snapshots.currentSnapshot().snapshotId)
        }

        override fun create(snapshotId: Long): StateEntry {
            return FloatStateRecord(snapshotId, value)
        }

        override fun assign(value: StateEntry) {
            this.value = (value as FloatStateRecord).value
        }
    }
}
