/*
 * Delivers pending change notifications for an observer. Under the observer's lock it walks every
 * scope map, calls that map's onChanged for each object in its invalidated hash set, and then
 * clears the set. A sendingNotifications flag, reset on both normal exit and exception, stops a
 * nested call from starting a second pass while one is running. After each pass the loop repeats
 * for as long as drainChanges on the owner returns true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SnapshotApplier extends LambdaBase implements Function0 {
    public final StateChangeObserver owner;

    public SnapshotApplier(StateChangeObserver owner) {
        super(0);
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        do {
            final StateChangeObserver observer = this.owner;
            synchronized (observer.lock) {
                // Java locks are reentrant, so a call made from inside onChanged on the same
                // thread reaches this point. Because a pass is already running, it skips delivery
                // and goes straight to the drainChanges check.
                if (!observer.sendingNotifications) {
                    observer.sendingNotifications = true;
                    try {
                        ItemVector scopeMaps = observer.scopeMaps;
                        int size = scopeMaps.size;
                        for (int mapIndex = 0; mapIndex < size; mapIndex++) {
                            final StateChangeObserver.ScopeMap scopeMap = (StateChangeObserver.ScopeMap) scopeMaps.content[mapIndex];
                            HashedObjectSet invalidated = scopeMap.invalidated;
                            final Function1 onChanged = scopeMap.onChanged;
                            long[] metadata = invalidated.metadata;
                            Object[] elements = invalidated.elements;
                            // Groups 0 through length - 2 are scanned, so a metadata array of
                            // length 3 scans groups 0 and 1, and length 1 scans none.
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    // skip groups whose eight slots are all empty or deleted
                                    if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                        // Every group before lastGroup reads 8 slots. At
                                        // lastGroup, group - lastGroup is 0, ~0 is -1, and -1 >>>
                                        // 31 is 1, so only 7 slots are read and the loop then
                                        // breaks.
                                        int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                        long slots = word;
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            // a metadata byte below 0x80 marks a filled slot
                                            if ((255 & slots) < 128) {
                                                // group << 3 equals group * 8, so slot 2 of group 3
                                                // maps to elements[26].
                                                onChanged.invoke(elements[(group << 3) + slot]);
                                            }
                                            // This shifts the next slot's metadata byte into the
                                            // low 8 bits for the following check.
                                            slots >>= 8;
                                        }
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                            // Clearing after delivery means each invalidated object is reported
                            // once per pass.
                            invalidated.clear();
                        }
                        observer.sendingNotifications = false;
                    } catch (Throwable th) {
                        observer.sendingNotifications = false;
                        throw th;
                    }
                }
                Unit unit = Unit.INSTANCE;
            }
        } while (StateChangeObserver.drainChanges(this.owner));
        return Unit.INSTANCE;
    }
}
