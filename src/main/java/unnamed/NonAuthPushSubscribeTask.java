/*
 * Runs one attempt to start the non-authenticated push subscription. remaining is used only in the
 * log line, and the work goes through the session handler's job dispatcher.
 */
package unnamed;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.notifications.fcm.domain.PushBL;
import kotlin.jvm.internal.Intrinsics;

public final class NonAuthPushSubscribeTask implements Runnable {
    public final int remaining;
    public final BridgeWebView owner;

    public NonAuthPushSubscribeTask(int n, BridgeWebView bridgeWebView) {
        this.remaining = n;
        this.owner = bridgeWebView;
    }

    @Override
    public final void run() {
        Logger.verbose("Push", "Executing NonAuthenticatedPushSubscribeTask - still " + this.remaining + " left");
        PushBL appContext = this.owner.sessionHandler;
        // A null sessionHandler ends in an uninitialized-property exception for pushBL instead of
        // doing nothing.
        if (appContext != null) {
            // Only one subscription job may be scheduled at a time
            if (appContext.getPushExternalFramework().isAvailable() && appContext.getNonAuthenticatedPushInProgress().compareAndSet(false, true)) {
                // Reached only when the framework is available and the flag has just gone from
                // false to true. The flag is not reset in this method, so later runs skip
                // scheduling until other code clears it.
                SyncTaskRunnable task = new SyncTaskRunnable(appContext);
                // The job runs on the dispatcher under JobConfig.network. The lambda returns Unit
                // to fit the Kotlin function type.
                appContext.getJobDispatcher().execute(JobConfig.network, () -> { task.run(); return kotlin.Unit.INSTANCE; });
                return;
            }
            return;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pushBL");
            throw null;
        }
    }
}
