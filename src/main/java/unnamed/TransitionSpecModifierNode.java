/*
 * Modifier node that attaches its offset calculator to the parent data handed to the layout,
 * reusing an existing ParentDataHolder or creating a new one.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

public final class TransitionSpecModifierNode extends Modifier.c implements ParentDataNode {
    public AlignmentSupport.OffsetCalculator spec;

    @Override
    public final Object modifyParentData(Density density, Object parentData) {
        ParentDataHolder rowColumnParentData;
        ParentDataHolder animationSpecModifier;
        if (parentData instanceof ParentDataHolder) {
            rowColumnParentData = (ParentDataHolder) parentData;
        } else {
            rowColumnParentData = null;
        }
        // Parent data of any other type is discarded and replaced by a fresh holder. An existing
        // holder is mutated in place, and its wrapper is overwritten.
        if (rowColumnParentData == null) {
            rowColumnParentData = new ParentDataHolder(0);
        }
        int defaultIndex = TransitionSpec.DEFAULT_INDEX;
        AlignmentSupport.OffsetCalculator offsetcalculator = this.spec;
        animationSpecModifier = rowColumnParentData;
        animationSpecModifier.wrapper = new TransitionSpec.SpecWrapper(offsetcalculator);
        return animationSpecModifier;
    }
}
