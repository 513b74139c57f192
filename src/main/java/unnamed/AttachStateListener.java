/*
 * Registers a pending listener with its owner when a view attaches to a window, and releases it
 * when the view detaches.
 */
package unnamed;

import android.view.View;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public NavBarComposables bindingOwner;
    public boolean attached;
    public ListenerManager pendingAttach;
    public CallbackList attachCallbacks;

    @Override
    public final void onViewAttachedToWindow(View v) {
        // With no pendingAttach, attach is ignored and attached keeps its previous value.
        ListenerManager listenerManager = this.pendingAttach;
        if (listenerManager == null) {
            return;
        }

        attached = true;
        listenerManager.owner.register(listenerManager.listener);
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        ListenerManager listenerManager = this.pendingAttach;
        if (listenerManager != null) {
            listenerManager.release();
        }
    }
}
