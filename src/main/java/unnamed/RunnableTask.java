/*
 * Runnable running one of two jobs chosen by caseId, casting first and second per case: 0 invokes
 * a session callback, after logging, when the request runner has a cached retry handler; any other
 * id removes a cancellation signal from a SpecialEffectsController's b_4 and c_3.
 */
package unnamed;

import androidx.fragment.app.SpecialEffectsController;

import com.elrefen.commons.log.Logger;

public final class RunnableTask implements Runnable {
    public final int caseId;

    public final Object first;

    public final Object second;

    /**
     * first and second must fit caseId, or run() throws ClassCastException.
     */
    public RunnableTask(int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 0:
                RetryingRequestRunner apiClient = (RetryingRequestRunner) this.first;
                SessionCallback sessionCallback = (SessionCallback) this.second;
                // No cached handler means no log and no callback.
                if (apiClient.cachedRetryHandler != null) {
                    Logger.info("ApiClient", "Session has changed");
                    sessionCallback.invoke();
                }
                return;
            default:
                SpecialEffectsController specialEffectsController = (SpecialEffectsController) this.first;
                SpecialEffectsController.b configChangesCancellationSignal = (SpecialEffectsController.b) this.second;
                specialEffectsController.b_4.remove(configChangesCancellationSignal);
                specialEffectsController.c_3.remove(configChangesCancellationSignal);
                return;
        }
    }
}
