/*
 * Removal callback bound to a ConstraintJob, a captured generation and the key table it tracked.
 * When invoked with a CompositionState while the job's generation and key table are unchanged, it
 * walks the table's occupied slots. It removes each key whose recorded version differs from the
 * captured one, after running owner bookkeeping for that key. Otherwise it changes nothing, and it
 * always returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SetEntryRemover extends LambdaBase implements Function1 {
    public final ConstraintJob owner;
    public final int version;
    public final ElementTable<Object> keys;

    public SetEntryRemover(ConstraintJob constraintJob, int i, ElementTable<Object> elementTable) {
        super(1);
        this.owner = constraintJob;
        this.version = i;
        this.keys = elementTable;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        CompositionHandle compositionHandle = (CompositionHandle) obj;
        ConstraintJob constraintJob = this.owner;
        // A newer generation or a replaced key table means this callback is stale, so it leaves
        // the table alone.
        if (constraintJob.generation == this.version) {
            ElementTable<Object> keySet = constraintJob.keySet;
            ElementTable<Object> elementTable = this.keys;
            if (Intrinsics.areEqual(elementTable, keySet) && (compositionHandle instanceof CompositionState)) {
                // metadata packs eight control bytes per long; the loop visits words 0 through
                // metadata.length - 2, so the last word is never read.
                long[] jArr = elementTable.metadata;
                int length = jArr.length - 2;
                if (length >= 0) {
                    int i = 0;
                    while (true) {
                        long j = jArr[i];
                        // This mask test on the whole word decides whether its eight bytes are
                        // scanned at all.
                        if ((((~j) << 7) & j & 0x8080808080808080L) != -9187201950435737472L) {
                            // Gives 8 for every earlier word and 7 for the last visited one: when
                            // i equals length, ~0 shifted right by 31 is 1.
                            int i2 = 8 - ((~(i - length)) >>> 31);
                            for (int i3 = 0; i3 < i2; i3++) {
                                // A control byte below 128 marks a slot holding a key; its index
                                // is word * 8 + byte position, so word 2, byte 3 is slot 19.
                                if (((255 & j) < 128 ? 1 : 0) != 0) {
                                    int i4 = (i << 3) + i3;
                                    Object obj2 = elementTable.elements[i4];
                                    boolean z = elementTable.versions[i4] != this.version;
                                    if (z) {
                                        CompositionState compositionState = (CompositionState) compositionHandle;
                                        Preconditions2.checkOwner(compositionState.entries, obj2, this.owner);
                                        if (obj2 instanceof ViewStateSource) {
                                            ViewStateSource viewStateSource = (ViewStateSource) obj2;
                                            if (!compositionState.entries.containsKey(viewStateSource)) {
                                                Preconditions2.checkRecord(compositionState.pendingSet, viewStateSource);
                                            }
                                            ObservationMap observationMap = this.owner.trackedMap;
                                            if (observationMap != null) {
                                                observationMap.get(obj2);
                                            }
                                        }
                                    }
                                    if (z) {
                                        // Removing here does not disturb the scan, because j is a
                                        // local copy of the control word.
                                        elementTable.removeAt(i4);
                                    }
                                }
                                j >>= 8;
                            }
                            if (i2 != 8) {
                                break;
                            }
                        }
                        if (i == length) {
                            break;
                        }
                        i++;
                    }
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
