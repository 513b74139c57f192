/*
 * Layout modifier that adds space around its content, taking that space from the padding it was
 * built with combined with a value inherited from an ancestor through a modifier-local key.
 * applyTo reads the ancestor value and refreshes two state holders: one combined value that
 * measurement reads, and one that getState exposes to descendants under the same key. Until
 * applyTo runs, both holders hold the padding alone.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PaddingModifier implements androidx.compose.ui.layout.f, ModifierNode, KeyedModifier<IntrinsicSizeMeasurer> {
    /**
     * Equality and hashing use only this value, never the two state holders.
     */
    public final IntrinsicSizeMeasurer padding;

    public final LongState paddingBefore;

    public final LongState paddingAfter;

    public PaddingModifier(IntrinsicSizeMeasurer intrinsicSizeMeasurer) {
        this.padding = intrinsicSizeMeasurer;
        this.paddingBefore = LoginConfig.stateOf(intrinsicSizeMeasurer);
        this.paddingAfter = LoginConfig.stateOf(intrinsicSizeMeasurer);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaddingModifier)) {
            return false;
        }
        return Intrinsics.areEqual(((PaddingModifier) obj).padding, this.padding);
    }

    @Override // unnamed.ModifierNode
    public final void applyTo(StateScope stateScope) {
        IntrinsicSizeMeasurer intrinsicSizeMeasurer = stateScope.readLocal(ModifierLocalKeys.KEY);
        this.paddingBefore.setValue(new UiStateModel(this.padding, intrinsicSizeMeasurer));
        this.paddingAfter.setValue(new InheritedPair(intrinsicSizeMeasurer, this.padding));
    }

    @Override // androidx.compose.ui.layout.f
    public final MeasureResult g(final androidx.compose.ui.layout.p pVar, Measurable measurable, long j) {
        // All four offsets are queried from the combined value; start and end are asked with the
        // current layout direction, top and bottom without it.
        final int startOffset = ((IntrinsicSizeMeasurer) this.paddingBefore.getValue()).getMinHeightFor(pVar, pVar.getLayoutDirection());
        final int topOffset = ((IntrinsicSizeMeasurer) this.paddingBefore.getValue()).getMinWidth(pVar);
        int endOffset = ((IntrinsicSizeMeasurer) this.paddingBefore.getValue()).getMinWidthFor(pVar, pVar.getLayoutDirection());
        int bottomOffset = ((IntrinsicSizeMeasurer) this.paddingBefore.getValue()).getMinHeight(pVar);
        int horizontal = endOffset + startOffset;
        int vertical = bottomOffset + topOffset;
        // The child is measured with the constraints shrunk by the total padding, then the padding
        // is added back and the size is clamped to the incoming constraints. For example, start 4,
        // top 8, end 4 and bottom 8 give horizontal 8 and vertical 16, so a 100 by 50 child yields
        // 108 by 66, placed at (4, 8).
        final Placeable placeable = measurable.measure(Constraints.offset(j, -horizontal, -vertical));
        int iConstrainWidth = Constraints.constrainWidth(placeable.width + horizontal, j);
        int iConstrainHeight = Constraints.constrainHeight(placeable.height + vertical, j);
        // Places the content shifted by the leading and top offsets.
        return pVar.Q0(iConstrainWidth, iConstrainHeight, EmptyMap.INSTANCE, new Function1() {
            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object obj) {
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                Placeable.PlacementScope.e(placementScope, placeable, startOffset, topOffset);
                return Unit.INSTANCE;
            }
        });
    }

    @Override // unnamed.KeyedModifier
    public final LocalKey<IntrinsicSizeMeasurer> getKey() {
        return ModifierLocalKeys.KEY;
    }

    @Override
    public final int hashCode() {
        return this.padding.hashCode();
    }

    @Override // unnamed.KeyedModifier
    public final IntrinsicSizeMeasurer getState() {
        return (IntrinsicSizeMeasurer) this.paddingAfter.getValue();
    }
}
