/*
 * A parent-data modifier node that writes its width into the weight of a LayoutParentData and its
 * enabled flag into its fill.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

public final class SizeModifier extends Modifier.Node implements ParentDataNode {
    public float width;
    public boolean enabled;

    @Override
    public final Object update(Density density, Object parentData) {
        LayoutParentData data;
        if (parentData instanceof LayoutParentData) {
            data = (LayoutParentData)parentData;
        } else {
            data = null;
        }

        // Incoming data of any other type, or null, is replaced with a new LayoutParentData(0).
        // Otherwise the incoming object is changed in place and returned.
        if (data == null) {
            data = new LayoutParentData(0);
        }

        data.weight = this.width;
        data.fill = this.enabled;
        return data;
    }
}
