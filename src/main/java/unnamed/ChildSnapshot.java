/*
 * A snapshot that keeps only its own merged read observer and forwards state queries, writes and
 * nested snapshots to its parent, or to the shared root snapshot when the parent is null.
 * resolveParent makes that choice, so every delegating method applies the same fallback. It
 * reports no write observer and does not support nested activation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Snapshot that forwards its state to the parent (or the root snapshot) and merges read observers.
public final class ChildSnapshot extends Snapshot {
    public final Snapshot parent;
    public final boolean inheritsParentWrites;
    public Function1<Object, Unit> readObserver;
    public final long snapshotId;

    public ChildSnapshot(Snapshot parent, Function1 readObserver, boolean inheritsParentWrites) {
        // getSnapshotId and getInvalid delegate, so the id 0 and empty set passed here are not
        // what callers see.
        super(0L, SnapshotIdSet.EMPTY);
        SnapshotHolder<Snapshot> snapshotInitializer = SnapshotKt.snapshotInitializer;
        this.parent = parent;
        this.inheritsParentWrites = inheritsParentWrites;
        Function1<Object, Unit> parentObserver;
        // Falls back to the root's observer when there is no parent or the parent has none, so the
        // root observer is still merged in.
        if (parent == null || (parentObserver = parent.getReadObserver()) == null) {
            parentObserver = SnapshotKt.rootSnapshot.readObserver;
        }
        this.readObserver = SnapshotKt.readObserverOf(readObserver, parentObserver, false);
        // Creation time from Clock.now(); getSnapshotId reports the resolved parent's id, not this
        // value.
        this.snapshotId = Clock.now();
    }

    @Override
    public final void dispose() {
        disposed = true;
        // Disposal cascades to the parent only when this snapshot was created to inherit its
        // writes.
        if (this.inheritsParentWrites) {
            Snapshot snapshot = this.parent;
            if (snapshot != null) {
                snapshot.dispose();
            }
        }
    }

    @Override
    public final SnapshotIdSet getInvalid() {
        return resolveParent().getInvalid();
    }

    @Override
    public final Function1 getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final boolean getReadOnly() {
        return resolveParent().getReadOnly();
    }

    @Override
    public final long getSnapshotId() {
        return resolveParent().getSnapshotId();
    }

    @Override
    public final Function1<Object, Unit> getWriteObserver() {
        return null;
    }

    @Override
    public final void nestedActivated() {
        MedalliaMappingKt.throwUnsupported();
        throw null;
    }

    @Override
    public final void nestedDeactivated() {
        MedalliaMappingKt.throwUnsupported();
        throw null;
    }

    @Override
    public final void notifyInitialized() {
        resolveParent().notifyInitialized();
    }

    @Override
    public final void recordModified(StateObjectImpl stateObjectImpl) {
        resolveParent().recordModified(stateObjectImpl);
    }

    @Override
    public final Snapshot takeNestedSnapshot(Function1<Object, Unit> function1) {
        // The given observer is merged with this one and attached to a wrapper around a plain
        // nested snapshot of the target.
        Function1<Object, Unit> readObserverOf = SnapshotKt.readObserverOf(function1, this.readObserver, true);
        return SnapshotKt.takeNewSnapshot(resolveParent().takeNestedSnapshot(null), readObserverOf, true);
    }

    public final Snapshot resolveParent() {
        Snapshot snapshot = this.parent;
        return snapshot == null ? SnapshotKt.rootSnapshot : snapshot;
    }
}
