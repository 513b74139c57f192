/*
 * Snapshot that rejects writes, exposes only a read observer and keeps its parent active for its
 * whole life: the constructor activates the parent and dispose deactivates it once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A read-only snapshot that reports reads to an observer and keeps its parent active until disposed.
 */
public final class ReadOnlySnapshot extends Snapshot {
    public final Snapshot parent;
    public final Function1<Object, Unit> readObserver;

    public ReadOnlySnapshot(long snapshotId, SnapshotIdSet invalid, Function1<Object, Unit> readObserver, Snapshot parent) {
        super(snapshotId, invalid);
        this.readObserver = readObserver;
        this.parent = parent;
        // Paired with parent.deactivate() in dispose, so a snapshot that is never disposed leaves
        // its parent active.
        parent.activate();
    }

    @Override
    public boolean isReadOnly() {
        return true;
    }

    @Override
    public Function1<Object, Unit> getReadObserver() {
        return this.readObserver;
    }

    @Override
    public Function1<Object, Unit> getWriteObserver() {
        return null;
    }

    @Override
    public void onDeactivated() {
    }

    /**
     * Neither activate nor deactivate returns normally: if the helper returns, throw null raises a
     * NullPointerException.
     */
    @Override
    public void activate() {
        MedalliaMappingKt.throwUnsupported();
        throw null;
    }

    @Override
    public void deactivate() {
        MedalliaMappingKt.throwUnsupported();
        throw null;
    }

    @Override
    public void writeRecord(StyleSource styleSource) {
        SnapshotThreadLocal<Snapshot> holder = Snapshots.threadSnapshot;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot".toString());
    }

    @Override
    public Snapshot withReadObserver(Function1<Object, Unit> function1) {
        // Builds a new snapshot with the same id, invalid set and parent, and with the observers
        // merged. Its constructor activates the parent again, so every snapshot made here needs
        // its own dispose.
        return new ReadOnlySnapshot(this.snapshotId, this.invalid, Snapshots.mergedReadObserver(function1, getReadObserver(), true), this.parent);
    }

    @Override
    public void dispose() {
        if (!this.disposed) {
            // The pinned id is released only when this snapshot's id differs from its parent's.
            // The disposed check stops a second dispose from deactivating the parent twice.
            if (this.snapshotId != this.parent.getId()) {
                releasePinnedId();
            }
            this.parent.deactivate();
            super.dispose();
        }
    }
}
