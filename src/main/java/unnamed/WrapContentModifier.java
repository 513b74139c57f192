/*
 * Measures a child with its constraints loosened along the chosen direction, sizes itself to the
 * child kept within the incoming constraints, and places the child where the alignment function
 * puts it, given the leftover space and the layout direction. The fields are read when measure and
 * placement run, so setting them changes the next pass.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.foundation.layout.Direction;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.LayoutModifierNode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WrapContentModifier extends Modifier.Node implements LayoutModifierNode {
    /**
     * Must be set before placement, since the block casts it to Function2 and calls it with the
     * packed free space and layout direction.
     */
    public LambdaBase alignment;
    public Direction direction;
    public boolean shrinkToFit;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        // The minimum is dropped to 0 on each wrapped axis: Vertical keeps only the incoming
        // minimum width, Horizontal only the minimum height, and any other direction drops both.
        int minWidth = direction == Direction.Vertical ? ConstraintUtils.minWidth(constraints) : 0;
        int minHeight = direction == Direction.Horizontal ? ConstraintUtils.minHeight(constraints) : 0;
        // With shrinkToFit, each wrapped axis gets an unbounded maximum: Horizontal with incoming
        // widths 100 to 200 measures the child at 0 to Integer.MAX_VALUE wide, with heights left
        // as they came.
        int maxWidth = direction != Direction.Vertical && shrinkToFit ? Integer.MAX_VALUE : ConstraintUtils.maxWidth(constraints);
        int maxHeight = (direction == Direction.Horizontal || !shrinkToFit) ? ConstraintUtils.maxHeight(constraints) : Integer.MAX_VALUE;

        Placeable placeable = measurable.measure(ConstraintFactory.create(minWidth, maxWidth, minHeight, maxHeight));
        // The reported size is brought back within the incoming constraints, so width and height,
        // not the child's own size, set the free space the alignment distributes.
        int width = WorkDurationClamp.clamp(placeable.width, ConstraintUtils.minWidth(constraints), ConstraintUtils.maxWidth(constraints));
        int height = WorkDurationClamp.clamp(placeable.height, ConstraintUtils.minHeight(constraints), ConstraintUtils.maxHeight(constraints));

        final class PlacementBlock extends LambdaBase implements Function1 {
            public PlacementBlock() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                Placeable.PlacementScope scope = (Placeable.PlacementScope) o;
                LambdaBase alignment = WrapContentModifier.this.alignment;
                int placeableWidth = placeable.width;
                // Free space packed as x in the high 32 bits and y in the low 32 bits.
                long offset = (long) (width - placeableWidth) << 32 | height - placeable.height & 0xffffffffL;
                Placeable.PlacementScope.f(scope, placeable, ((OffsetValue) ((Function2) alignment).invoke(new PackedOffset(offset), measureScope.getLayoutDirection())).value);
                return Unit.INSTANCE;
            }
        }

        return measureScope.layout(width, height, EmptyAlignmentLines.INSTANCE, new PlacementBlock());
    }

    public WrapContentModifier() {
        throw null;
    }

    /**
     * Leaves every field at its default; callers must assign alignment, direction and shrinkToFit
     * before the first measure.
     */
    public WrapContentModifier(int i) {}
}
