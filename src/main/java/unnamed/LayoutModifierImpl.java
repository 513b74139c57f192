/*
 * Compose modifier node whose measure method g delegates to measureBlock, wrapping the raw long
 * constraints in LayoutConstraints. measureBlock must be assigned before g runs.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class LayoutModifierImpl extends Modifier.c implements androidx.compose.ui.node.d {
    public ContentLambda3<? super androidx.compose.ui.layout.p, ? super LayoutMeasurable, ? super LayoutConstraints, ? extends LayoutMeasureResult> measureBlock;

    @Override public final LayoutMeasureResult g(androidx.compose.ui.layout.p measurer, LayoutMeasurable measurable, long constraints) {
            return measureBlock.invoke(measurer, measurable, new LayoutConstraints(constraints));
        }

    @Override public final String toString() {
            return "LayoutModifierImpl(measureBlock=" + measureBlock + ")";
        }

    public LayoutModifierImpl() {
            throw null;
        }

    /**
     * This constructor leaves measureBlock null and does not store its int argument.
     */
    public LayoutModifierImpl(int marker) {}
}
