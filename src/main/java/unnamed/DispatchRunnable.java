/*
 * Packages one of two deferred calls as a Runnable, chosen by kind. Kind 0 hands a CrashlyticsCore
 * instance and two strings to CrashlyticsCore.g. Any other kind asks an enqueuer's processor to
 * start work for a spec id with runtime extras.
 */
package unnamed;

import androidx.work.WorkerParameters;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class DispatchRunnable implements Runnable {

    public final int kind;

    public final Object worker;

    public final Object request;

    public final Object callback;

    /**
     * The parameter order differs from the field order: kind is the third parameter, while the
     * three objects fill worker, request and callback in turn.
     */
    public DispatchRunnable(Object obj, Object obj2, int i2, Object obj3) {
        this.kind = i2;
        this.worker = obj;
        this.request = obj2;
        this.callback = obj3;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // worker, request and callback must hold a CrashlyticsCore and two strings. A
                // wrong type fails when run is called, not when the runnable is built.
                CrashlyticsCore.g((CrashlyticsCore) this.worker, (String) this.request, (String) this.callback);
                return;
            default: {
                WorkSpecEnqueuer this$02 = (WorkSpecEnqueuer) this.worker;
                WorkSpecId workSpecId = (WorkSpecId) this.request;
                WorkerParameters.RuntimeExtras runtimeExtras = (WorkerParameters.RuntimeExtras) this.callback;
                // Here worker must be a WorkSpecEnqueuer, request a WorkSpecId and callback the
                // runtime extras passed along to startWork.
                this$02.processor.startWork(workSpecId, runtimeExtras);
                return;
            }
        }
    }
}
