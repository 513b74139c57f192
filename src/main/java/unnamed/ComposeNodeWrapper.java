/*
 * Wraps an ObserverNode as a Modifier.c and answers isDismissed from a flag reached through that
 * node's a_3 field.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ComposeNodeWrapper implements Dismissible {

    public final Modifier.c modifierNode;

    public ComposeNodeWrapper(ObserverNode node) {
        this.modifierNode = (Modifier.c) node;
    }

    @Override // unnamed.Dismissible
    public final boolean isDismissed() {
        return this.modifierNode.a_3.r;
    }
}
