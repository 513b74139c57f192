/*
 * A layout node for a scroll container. Measuring gives the child unlimited room along the scroll
 * axis, sizes the node to the incoming constraints, and records the overflow as the scroll state's
 * maximum. The placement lambda then shifts the child by the clamped scroll value, and the
 * semantics expose the scroll range to accessibility. scrollState is shared by all three paths,
 * and vertical chooses the axis in each of them.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Lays out its child unbounded along the scroll axis and offsets it by the current scroll value.
public final class ScrollableModifierNode extends Modifier.c implements androidx.compose.ui.node.d, SemanticsContributor {
    /**
     * Measuring writes maxValue and pendingDelta here; placement and semantics read value, and
     * semantics also reads maxValue.
     */
    public ModifierContent scrollState;

    public boolean vertical;

    @Override
    public final void applySemantics(SemanticsReceiver receiver) {
        // Marks the node as a traversal group so its children are grouped for accessibility
        // traversal.
        SemanticsKey traversalGroup = SemanticsKeys.traversalGroup;
        receiver.set(traversalGroup, Boolean.TRUE);
        // The providers read scrollState only when invoked, so the published range follows later
        // scrolling without the semantics being rebuilt.
        AxisRange range = new AxisRange(new MaxScrollProvider(), new ScrollPositionProvider());
        if (vertical) {
            receiver.set(SemanticsKeys.verticalScrollRange, range);
            return;
        }
        receiver.set(SemanticsKeys.horizontalScrollRange, range);
    }

    @Override
    public final LayoutResult g(androidx.compose.ui.layout.p measureScope, MeasurableItem measurable, long constraints) {
        Orientation orientation = vertical ? Orientation.Vertical : Orientation.Horizontal;
        // An infinite maximum on the scroll axis only logs a warning, and measuring continues.
        if (orientation == Orientation.Vertical) {
            if (ConstraintsOps.getMaxHeight(constraints) == Integer.MAX_VALUE) {
                ComposeLog.warn("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
            }
        } else if (ConstraintsOps.getMaxWidth(constraints) == Integer.MAX_VALUE) {
            ComposeLog.warn("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
        }

        int mapPlacementAction = vertical ? Integer.MAX_VALUE : ConstraintsOps.getMaxHeight(constraints);

        // The child gets an unbounded scroll axis and keeps the cross-axis maximum, with both
        // minimums set to 0. With vertical set and a 300x800 maximum, the child is measured
        // against width 300 and an unbounded height.
        Placeable placeable = measurable.measure(ConstraintsOps.copy(constraints, 0, vertical ? ConstraintsOps.getMaxWidth(constraints) : Integer.MAX_VALUE, 0, mapPlacementAction, 5));

        // The node's own size is the child's measured size, capped in each axis to the incoming
        // maximum.
        int coerce = placeable.a_3;
        int maxWidth = ConstraintsOps.getMaxWidth(constraints);
        if (coerce > maxWidth) {
            coerce = maxWidth;
        }

        int coerce2 = placeable.d_3;
        int maxHeight = ConstraintsOps.getMaxHeight(constraints);
        if (coerce2 > maxHeight) {
            coerce2 = maxHeight;
        }

        // The overflow along the scroll axis is the scroll range: a child 2000 tall under an 800
        // maximum gives 1200, and this becomes maxValue.
        int i5 = vertical ? placeable.d_3 - coerce2 : placeable.a_3 - coerce;
        ModifierContent modifierContent = scrollState;
        ScrollValue modifierContentValue = modifierContent.value;
        modifierContent.maxValue.set(i5);

        // clamp the current value to the new maximum without notifying snapshot observers
        StateSnapshot currentSnapshot = Snapshots.current.get();
        StateSnapshot.Companion companion = (StateSnapshot.Companion) null;
        Function1<Object, Unit> function1 = (currentSnapshot != null) ? currentSnapshot.readObserver() : null;
        StateSnapshot enteredSnapshot = companion.enter(currentSnapshot);
        try {
            // If the value was 1500 and the range shrinks to 1200, the value drops to 1200.
            if (modifierContentValue.get() > i5) {
                modifierContentValue.set(i5);
            }
        } finally {
            // restore runs in finally, so the previous snapshot comes back even if the clamp
            // throws.
            companion.restore(currentSnapshot, enteredSnapshot, function1);
        }

        ModifierContent scrollState = this.scrollState;
        // pendingDelta receives the node's own length along the scroll axis.
        int pendingDelta = vertical ? coerce2 : coerce;
        scrollState.pendingDelta.set(pendingDelta);

        // The closure captures the range and the child, and it reads the scroll value again when
        // placement runs.
        PlacementAction placementAction = new PlacementAction(i5, placeable);
        return measureScope.Q0(coerce, coerce2, EmptyAlignmentLines.INSTANCE, placementAction);
    }

    @Override
    public final int k(androidx.compose.ui.node.g intrinsicMeasureScope, ValueMapper measurable, int i) {
        // The argument is replaced by Integer.MAX_VALUE when the node is horizontal and passed
        // through when vertical; v follows the same rule.
        return measurable.minIntrinsicWidth(!vertical ? Integer.MAX_VALUE : i);
    }

    @Override
    public final int m(androidx.compose.ui.node.g intrinsicMeasureScope, ValueMapper measurable, int i) {
        // The argument is replaced by Integer.MAX_VALUE when the node is vertical and passed
        // through when horizontal; p follows the same rule.
        return measurable.minIntrinsicHeight(vertical ? Integer.MAX_VALUE : i);
    }

    @Override
    public final int p(androidx.compose.ui.node.g intrinsicMeasureScope, ValueMapper measurable, int i) {
        return measurable.maxIntrinsicHeight(vertical ? Integer.MAX_VALUE : i);
    }

    @Override
    public final int v(androidx.compose.ui.node.g intrinsicMeasureScope, ValueMapper measurable, int i) {
        return measurable.maxIntrinsicWidth(!vertical ? Integer.MAX_VALUE : i);
    }

    final class MaxScrollProvider extends LambdaBase implements Function0 {
        public MaxScrollProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Reports the current scroll value as a float.
            return (float) scrollState.value.get();
        }
    }

    final class ScrollPositionProvider extends LambdaBase implements Function0 {

        public ScrollPositionProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Reports the scroll maximum as a float.
            return (float) scrollState.maxValue.get();
        }
    }

    final class PlacementAction extends LambdaBase implements Function1 {
        /**
         * The scroll range computed in measure, used as the upper bound of the offset.
         */
        final int coerce2;
        final Placeable placeable;

        public PlacementAction(int coerce2, Placeable placeable) {
            super(1);
            this.coerce2 = coerce2;
            this.placeable = placeable;
        }

        @Override
        public final Object invoke(Object placementScope) {
            Placeable.PlacementScope placeWithLayer = (Placeable.PlacementScope) placementScope;
            int coerce = scrollState.value.get();
            // The scroll value is clamped to the range from 0 up to coerce2: a value of 1500 with
            // a range of 1200 places the child at offset 1200.
            if (coerce < 0) {
                coerce = 0;
            }
            if (coerce > coerce2) {
                coerce = coerce2;
            }
            // The child moves by minus the value along the scroll axis only, so a vertical value
            // of 300 places it at (0, -300).
            int i = -coerce;
            int i2 = i;
            if (!vertical) {
                i2 = 0;
            } else {
                i = 0;
            }
            // The flag on the scope is set only for this one placement call and cleared right
            // after it.
            placeWithLayer.a_3 = true;
            Placeable.PlacementScope.h(placeWithLayer, placeable, i, i2);
            placeWithLayer.a_3 = false;
            return Unit.INSTANCE;
        }
    }
}
