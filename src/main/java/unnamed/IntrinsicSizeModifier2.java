/*
 * Modifier node base whose four intrinsic size methods each return the measurable's own answer
 * unchanged, so a subclass adds nothing to intrinsic sizes.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class IntrinsicSizeModifier2 extends Modifier.c implements androidx.compose.ui.node.d {
    @Override
    public final int k(androidx.compose.ui.node.g scope, IntrinsicMeasureSource measurable, int i) {
        return measurable.measureMinWidth(i);
    }

    @Override
    public final int m(androidx.compose.ui.node.g scope, IntrinsicMeasureSource measurable, int i) {
        return measurable.measureMaxWidth(i);
    }

    @Override
    public final int p(androidx.compose.ui.node.g scope, IntrinsicMeasureSource measurable, int i) {
        return measurable.measureMinHeight(i);
    }

    @Override
    public final int v(androidx.compose.ui.node.g scope, IntrinsicMeasureSource measurable, int i) {
        return measurable.measureMaxHeight(i);
    }
}
