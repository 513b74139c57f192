/*
 * Builds box-style layout pieces. Two tables, built at class initialization, map each of the nine
 * standard bias alignments to an aligned measure policy: one table with propagateMinConstraints
 * true, the other with it false. measurePolicyFor reads from those tables and falls back to a new
 * policy for any other alignment. BoxLayout emits a single layout node with no content that uses
 * the default policy. placeWithAlignment positions a measured child inside a box, and a child's
 * own alignment takes precedence over the box's.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.LayoutNode$a;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class BoxLayoutKt {
    /**
     * Every policy in this table is created with propagateMinConstraints set to true. The table
     * below holds the matching policies built with false.
     */
    public static final CompactHashMap<Alignment, MeasurePolicy> expandMeasurePolicy = createMeasurePolicy(true);
    public static final CompactHashMap<Alignment, MeasurePolicy> shrinkMeasurePolicy = createMeasurePolicy(false);
    public static final BoxMeasurePolicy defaultMeasurePolicy = BoxMeasurePolicy.INSTANCE;

    /**
     * Restartable composable: bits 0 to 2 of i carry the caller's change state for modifier. The
     * node work runs only when shouldExecute says it may not be skipped; otherwise the composer
     * skips to the group end.
     */
    public static final void BoxLayout(final Modifier modifier, Composer composer, final int i) {
        Composer2 composer2 = composer.startRestartGroup(-211209833);
        int dirty;
        // When bits 1 to 2 are clear the caller has not decided whether modifier changed, so the
        // composer is asked and 4 (changed) or 2 (unchanged) is recorded.
        if ((i & 6) == 0) {
            dirty = (composer2.changed(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // Example: with i = 0 and an unchanged modifier, dirty is 2, so (dirty & 3) != 2 is false
        // and the composer may skip the body.
        if (composer2.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            int compositeKeyHash = composer2.compositeKeyHash;
            Modifier materialized = androidx.compose.ui.c.c(composer2, modifier);
            Density2 localMap = composer2.consumeDensity();
            LayoutNode$a layoutNode$a = ComposeNodes.Nodes.constructor;
            // The node is created on first composition and reused on later ones at this position.
            // The three setters then apply the policy, density and modifier to it.
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(layoutNode$a);
            } else {
                composer2.useNode();
            }
            NodeSetter.set(composer2, defaultMeasurePolicy, ComposeNodes.Nodes.setMeasurePolicy);
            NodeSetter.set(composer2, localMap, ComposeNodes.Nodes.setDensity);
            NodeSetter.set(composer2, materialized, ComposeNodes.Nodes.setModifier);
            // Stores the key hash only when the node is new or the hash changed
            if (composer2.inserting || !Intrinsics.areEqual(composer2.nextSlot(), compositeKeyHash)) {
                CompositeKeyHashUpdater.apply(compositeKeyHash, composer2, compositeKeyHash, ComposeNodes.Nodes.setCompositionLocals);
            }
            composer2.endNode(true);
        } else {
            composer2.skipToGroupEnd();
        }
        // A non-null result means this group can be recomposed alone. The stored block reruns
        // BoxLayout with the same modifier and with i plus bit 0, passed through
        // updateChangedFlags.
        ConstraintJob constraintJobEndRestartGroup = composer2.endRestartGroup();
        if (constraintJobEndRestartGroup != null) {
            final class RestartBlock extends LambdaBase implements Function2 {
                public RestartBlock() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composer3, Object num) {
                    BoxLayoutKt.BoxLayout(modifier, (Composer) composer3, ComposerUtils.updateChangedFlags(i | 1));
                    return Unit.INSTANCE;
                }
            }
            constraintJobEndRestartGroup.block = new RestartBlock();
        }
    }

    /**
     * An alignment from BoxChildData parent data wins over biasAlignment. A child with any other
     * parent data, or none, is placed with the box's alignment.
     */
    public static final void placeWithAlignment(Placeable.PlacementScope placementScope, Placeable placeable, Measurable measurable, LayoutDirection layoutDirection, int boxWidth, int boxHeight, BiasAlignment biasAlignment) {
        Object parentData = measurable.getParentData();
        BoxChildData boxChildData = parentData instanceof BoxChildData ? (BoxChildData) parentData : null;
        BiasAlignment biasAlignment2 = boxChildData != null ? boxChildData.alignment : null;
        if (biasAlignment2 != null) {
            biasAlignment = biasAlignment2;
        }
        // Sizes are packed as width in the high and height in the low 32 bits
        long size = ((long) placeable.a_3 << 32) | (placeable.d_3 & 4294967295L);
        // Example: a 100 by 50 box packs to (100L << 32) | 50. The mask keeps a negative height
        // from sign-extending into the width half.
        long space = ((long) boxWidth << 32) | (boxHeight & 4294967295L);
        Placeable.PlacementScope.f(placementScope, placeable, biasAlignment.align(size, space, layoutDirection));
    }

    /**
     * The capacity of 9 matches the nine entries added. Each entry is keyed by the same alignment
     * instance it wraps.
     */
    public static final CompactHashMap<Alignment, MeasurePolicy> createMeasurePolicy(boolean propagateMinConstraints) {
        CompactHashMap<Alignment, MeasurePolicy> compactHashMap = new CompactHashMap<>(9);
        BiasAlignment biasAlignment = Alignment.Companion.TopStart;
        compactHashMap.put(biasAlignment, new AlignedMeasurePolicy(biasAlignment, propagateMinConstraints));
        BiasAlignment biasAlignment2 = Alignment.Companion.TopCenter;
        compactHashMap.put(biasAlignment2, new AlignedMeasurePolicy(biasAlignment2, propagateMinConstraints));
        BiasAlignment biasAlignment3 = Alignment.Companion.TopEnd;
        compactHashMap.put(biasAlignment3, new AlignedMeasurePolicy(biasAlignment3, propagateMinConstraints));
        BiasAlignment biasAlignment4 = Alignment.Companion.CenterStart;
        compactHashMap.put(biasAlignment4, new AlignedMeasurePolicy(biasAlignment4, propagateMinConstraints));
        BiasAlignment biasAlignment5 = Alignment.Companion.Center;
        compactHashMap.put(biasAlignment5, new AlignedMeasurePolicy(biasAlignment5, propagateMinConstraints));
        BiasAlignment biasAlignment6 = Alignment.Companion.CenterEnd;
        compactHashMap.put(biasAlignment6, new AlignedMeasurePolicy(biasAlignment6, propagateMinConstraints));
        BiasAlignment biasAlignment7 = Alignment.Companion.BottomStart;
        compactHashMap.put(biasAlignment7, new AlignedMeasurePolicy(biasAlignment7, propagateMinConstraints));
        BiasAlignment biasAlignment8 = Alignment.Companion.BottomCenter;
        compactHashMap.put(biasAlignment8, new AlignedMeasurePolicy(biasAlignment8, propagateMinConstraints));
        BiasAlignment biasAlignment9 = Alignment.Companion.BottomEnd;
        compactHashMap.put(biasAlignment9, new AlignedMeasurePolicy(biasAlignment9, propagateMinConstraints));
        return compactHashMap;
    }

    /**
     * The flag selects the table. An alignment outside the nine gets a newly built, uncached
     * policy on every call, so two such calls return distinct objects.
     */
    public static final MeasurePolicy measurePolicyFor(BiasAlignment biasAlignment, boolean propagateMinConstraints) {
        MeasurePolicy cached = (propagateMinConstraints ? expandMeasurePolicy : shrinkMeasurePolicy).get(biasAlignment);
        return cached == null ? new AlignedMeasurePolicy(biasAlignment, propagateMinConstraints) : cached;
    }
}
