/*
 * Holds a fixed width, height and alignment-line map as a layout result. The getters return the
 * stored values unchanged, child placement does nothing and no placement block is supplied.
 */
package unnamed;

import kotlin.Unit;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ConstantMeasureResult implements LayoutResult {

    public final Map<AlignmentLine, Integer> alignmentLines;
    public final int height;
    public final int width;

    public ConstantMeasureResult(int width, int height, Map alignmentLines) {
        this.width = width;
        this.height = height;
        // The map is kept by reference as passed in.
        this.alignmentLines = alignmentLines;
    }

    @Override
    public final void placeChildren() {
    }

    @Override
    public final Function1<Object, Unit> getPlacementBlock() {
        // Callers get null here, so they must cope with a missing placement block.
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
    public final Map<AlignmentLine, Integer> getAlignmentLines() {
        return this.alignmentLines;
    }
}
