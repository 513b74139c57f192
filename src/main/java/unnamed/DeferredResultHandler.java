/*
 * Forwards done, failure and progress values straight to the DeferredTarget's matching deliver
 * method, passing over the listener argument it is given. Its static helper tests a LayoutNode: it
 * is true when the node's l is set and either its parent's l is unset or the node's K.b flag
 * holds.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import com.elrefen.deferred.DeferredTarget;

public final class DeferredResultHandler implements DeferredDispatcher {
    // True when the node has l set while its parent does not, or when K.b is set.
    public static final boolean isOutermostRoot(LayoutNode node) {
        if (node.l != null) {
            LayoutNode parent = node.F();
            if ((parent != null ? parent.l : null) == null || node.K.b) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void notifyDone(DeferredTarget deferred, DeferredDoneListener doneListener, Object value) {
        deferred.deliverDone(value);
    }

    @Override
    public final void notifyFailure(DeferredTarget deferred, DeferredFailureListener failureListener, Object value) {
        deferred.deliverFailure(value);
    }

    @Override
    public final void notifyProgress(DeferredTarget deferred, DeferredProgressListener progressListener, Object value) {
        deferred.deliverProgress(value);
    }
}
