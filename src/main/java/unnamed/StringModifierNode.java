/*
 * Compose modifier node holding a text value. getResult() returns that text, and modifyParentData
 * ignores the incoming data and returns this node itself.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

public final class StringModifierNode extends Modifier.Node implements ParentDataNode, ResultProvider3 {
    public String text;

    @Override
    public final Object getResult() {
        return this.text;
    }

    @Override
    public final Object modifyParentData(Density density, Object obj) {
        return this;
    }
}
