/*
 * Always-callback for an eSIM activation promise: whether the promise resolved or was rejected, it
 * clears the presenter's activating flag, removes the pending timeout runnable from its handler
 * and tells the view that activation is done.
 */
package unnamed;

import com.elrefen.deferred.AlwaysCallback;
import com.elrefen.deferred.Promise;

public final class EsimActivationCallback implements AlwaysCallback, Releasable {
    public final EsimActivationPresenter presenter;
    public final EsimActivationRunnable timeoutRunnable;

    public EsimActivationCallback(EsimActivationPresenter presenter, EsimActivationRunnable esimActivationRunnable) {
        this.presenter = presenter;
        this.timeoutRunnable = esimActivationRunnable;
    }

    @Override
    public final void onAlways(final Promise.State state, final Object o, final Object o2) {
        final Void result = (Void) o;
        final ToggleOptions rejection = (ToggleOptions) o2;
        final EsimActivationPresenter presenter = this.presenter;
        presenter.isActivating = false;
        // Removing the runnable stops the timeout from firing after activation has already
        // settled.
        presenter.handler.removeCallbacks(this.timeoutRunnable);
        ((EsimActivationResponse) presenter.view).onActivationDone();
    }
}
