/*
 * Links an Android CancellationSignal to a job: when the signal fires, the job is cancelled with a
 * null cause.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CoroutineCancelListener implements CancellationSignal.OnCancelListener {
    public final CancellableJob continuation;

    public CoroutineCancelListener(CancellableJob cancellableJob) {
        this.continuation = cancellableJob;
    }

    @Override
    public final void onCancel() {
        this.continuation.cancel(null);
    }
}
