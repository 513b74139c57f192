/*
 * Finds the Android View hosting a modifier node by casting the owner of its layout node, and
 * fails if the node is detached.
 */
package unnamed;

import android.view.View;

public final class AndroidViewExtensionsKt {
    public static final View requireView(Listener2 listener2) {
        if (!listener2.getNode().isAttached) {
            IllegalStateChecks.throwIllegalState("Cannot get View because the Modifier node is not currently attached.");
        }
        return (View)ViewOwners.requireOwner(NodeTraversalUtils.requireLayoutNode(listener2));
    }
}
