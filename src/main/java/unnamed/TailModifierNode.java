/*
 * Modifier node whose isAttached flag is set by q1 and cleared by r1; it prints as <tail>.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class TailModifierNode extends Modifier.Node {
    public boolean isAttached;

    @Override
    public final void q1() {
        this.isAttached = true;
    }

    @Override
    public final void r1() {
        this.isAttached = false;
    }

    @Override
    public final String toString() {
        return "<tail>";
    }
}
