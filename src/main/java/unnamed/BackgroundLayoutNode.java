/*
 * Modifier node that sets a row or column child's cross-axis alignment to a vertical aligner built
 * from the node's delegate alignment.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

public final class BackgroundLayoutNode extends Modifier.c implements ParentDataNode {
    public BiasAlignments.Vertical delegate;

    @Override
    public final Object modifyParentData(Density density, Object obj) {
        // Existing RowColumnData from an outer modifier is reused, so its other settings are kept;
        // only its cross-axis aligner is replaced.
        RowColumnData parentData = obj instanceof RowColumnData ? (RowColumnData) obj : null;
        if (parentData == null) {
            parentData = new RowColumnData(0);
        }
        // Reading the outer class's field initialises it before the nested aligner is created.
        int initMarker = CrossAxisAligners.initMarker;
        parentData.crossAxisAligner = new CrossAxisAligners.VerticalAligner(this.delegate);
        return parentData;
    }
}
