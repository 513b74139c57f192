/*
 * Measures its one child with the incoming constraints and reports a layout size equal to the
 * child's width and height, or zero. The child is then placed through PlaceableBlock.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

public final class PlaceableMeasureLambda extends LambdaBase implements ContentLambda3 {
    public final StateHolder state;

    public PlaceableMeasureLambda(StateHolder state) {
        super(3);
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object measurable, Object constraints) {
        Placeable placeable = ((Measurable) measurable).measure(((Constraints) constraints).value);
        long size = 0;
        // When scope.A0() is true, the child's size is reported only while the state's boolean is
        // true, otherwise 0 by 0. When A0() is false, the child's size is always used.
        if (((androidx.compose.ui.layout.p) scope).A0()) {
            if ((Boolean) state.mutableState.getValue()) {
                // Width goes in the upper 32 bits and height in the lower 32, and both are
                // unpacked again below. For example, 100 by 50 becomes 100 << 32 | 50.
                size = ((long) placeable.height & 0xFFFFFFFFL) | ((long) placeable.width << 32);
            }
        } else {
            size = ((long) placeable.height & 0xFFFFFFFFL) | ((long) placeable.width << 32);
        }
        return ((androidx.compose.ui.layout.p) scope).Q0((int) (size >> 32), (int) (size & 4294967295L), EmptyMap.INSTANCE, new PlaceableBlock(placeable));
    }
}
