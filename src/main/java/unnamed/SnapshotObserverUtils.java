/*
 * Reuses the ComposeNodeWrapper stored on the node, creating and storing one on first use. It then
 * passes that wrapper, ComposeNodeDispatcher.INSTANCE and function0 to the owner's snapshot
 * observer.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class SnapshotObserverUtils {
    public static final <T extends Modifier.c & SnapshotObserverOwner> void observeSnapshotChanges(T node, Function0<Unit> function0) {
        ComposeNodeWrapper scope = node.k;
        if (scope == null) {
            scope = new ComposeNodeWrapper(node);
            node.k = scope;
        }
        NodeTraversalUtils.getOwner(node).getSnapshotObserver().a(scope, ComposeNodeDispatcher.INSTANCE, function0);
    }
}
