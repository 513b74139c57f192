/*
 * Zero-argument callback whose work depends on a kind code. Kind 0 builds a drawer state holder
 * from a DrawerValue. Any other kind inspects a layout state and, when its recorded child count no
 * longer matches the layout node's, flags every stored slot entry and may trigger a node update.
 */
package unnamed;

import androidx.compose.material.DrawerValue;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;

public final class DrawerOrLayoutLambda extends LambdaBase implements Function0 {
    public final int kind;
    public final Object target;

    public DrawerOrLayoutLambda(Object target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kind 0 is the only special case, and every other value takes the layout branch, so
        // target must match the type that branch casts to.
        switch (this.kind) {
            case 0:
                return new DrawerStateHolder((DrawerValue) this.target);
            default:
                {
                    androidx.compose.ui.layout.h layoutState = ((androidx.compose.ui.layout.x) this.target).a();
                    LayoutNode layoutNode = layoutState.a_3;
                    int childCount = ((NodeVector.ListView) layoutNode.A()).vector.size;
                    // The scan runs only when the stored count q differs from the node's current
                    // child count, so it is skipped when they match.
                    if (layoutState.q != childCount) {
                        SlotMap slotMap = layoutState.i;
                        Object[] values = slotMap.values;
                        long[] metadata = slotMap.metadata;
                        // Each metadata long packs eight one-byte slot markers, and the groups run
                        // from 0 to lastIndex, which is length minus 2. An array shorter than 2
                        // gives a negative lastIndex, so nothing is scanned.
                        int lastIndex = metadata.length - 2;
                        if (lastIndex >= 0) {
                            int index = 0;
                            while (true) {
                                long word = metadata[index];
                                // scan each group of eight slots for occupied entries
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // The count is 8 for every group before lastIndex and 7 at
                                    // lastIndex. For example, with a metadata length of 3,
                                    // lastIndex is 1, so group 0 yields 8 and group 1 yields 7.
                                    // The expression ~(index - lastIndex) >>> 31 is 1 only when
                                    // index equals lastIndex.
                                    int count = 8 - (~(index - lastIndex) >>> 31);
                                    for (int slot = 0; slot < count; slot++) {
                                        // A byte below 128 (high bit clear) marks an occupied
                                        // slot, and that slot's value, found at index times 8 plus
                                        // the slot, gets its d flag set.
                                        if ((0xffL & word) < 128L) {
                                            ((androidx.compose.ui.layout.h.b) values[(index << 3) + slot]).d = true;
                                        }
                                        // The shift moves the next slot's marker byte into the low
                                        // eight bits.
                                        word >>= 8;
                                    }
                                    // A short group can only be the last one, so the loop ends
                                    // there.
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (index == lastIndex) {
                                    break;
                                }
                                index++;
                            }
                        }
                        // c0 is called only when C() returns false.
                        if (!layoutNode.C()) {
                            LayoutNode.c0(layoutNode, false, 7);
                        }
                    }
                    return VoidResult.INSTANCE;
                }
        }
    }
}
