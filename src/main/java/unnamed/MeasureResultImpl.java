/*
 * Fixed layout measurement result holding a width, a height and an alignment-line map.
 * placeChildren runs the stored placement block with the scope taken from the layout node at that
 * moment.
 */
package unnamed;

import kotlin.Unit;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class MeasureResultImpl implements LayoutMeasureResult {
    public final int width;
    public final int height;
    public final Map<IntCombiner, Integer> alignmentLines;
    public final LambdaBase placementBlock;
    public final androidx.compose.ui.node.g layoutNode;

    public MeasureResultImpl(int width, int height, Map alignmentLines, Function1 placementBlock, androidx.compose.ui.node.g layoutNode) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementBlock = (LambdaBase) placementBlock;
        this.layoutNode = layoutNode;
    }

    @Override
    public final void placeChildren() {
        // The scope is read when placement runs, not when the result is built, so it reflects the
        // node's current value.
        androidx.compose.ui.layout.n scope = this.layoutNode.m;
        ((Function1) this.placementBlock).invoke(scope);
    }

    @Override
    public final Function1<Object, Unit> getRulers() {
        // This result provides no rulers.
        return null;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final Map<IntCombiner, Integer> getAlignmentLines() {
        return this.alignmentLines;
    }
}
