/*
 * Ignores its measurables: the width and height come from hf1.h and hf1.g applied to the
 * constraints, and placement uses the shared EmptyPlacementBlock.
 */
package unnamed;

import java.util.List;

/**
 * Takes the maximum size of the constraints and places nothing.
 */
public final class EmptyMeasurePolicy implements ni5 {
    @Override
    public final oi5 b( androidx.compose.ui.layout.p measureScope,  List<? extends mi5> measurables, long constraints) {
        int width = hf1.h(constraints);
        int height = hf1.g(constraints);
        EmptyPlacementBlock placementBlock = EmptyPlacementBlock.instance;
        return measureScope.Q0(width, height, ni2.a, placementBlock);
    }

    /**
     * The policy holds no state, so one shared instance serves every caller.
     */
    public static final EmptyMeasurePolicy instance = new EmptyMeasurePolicy();
}
