/*
 * Handles the result of a Firebase Remote Config fetch. On success it activates the fetched values
 * and passes the activation task to an ActivationListener built around the same deferred. On
 * failure it logs the exception and rejects the deferred.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Deferred2;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigFetchListener implements OnCompleteListener
{
    public final FirebaseRemoteConfig remoteConfig;
    public final Deferred2 deferred;

    public RemoteConfigFetchListener(final FirebaseRemoteConfig remoteConfig, final Deferred2 deferred) {
        this.remoteConfig = remoteConfig;
        this.deferred = deferred;
    }

    @Override
    public final void onComplete(final Task task) {
        Intrinsics.checkNotNullParameter(task, "fetch");
        if (task.isSuccessful()) {
            final FirebaseRemoteConfig remoteConfig = this.remoteConfig;
            // If remoteConfig or the activation task is null, the method returns without resolving
            // or rejecting the deferred.
            if (remoteConfig != null) {
                final Task activate = remoteConfig.activate();
                if (activate != null) {
                    activate.addOnCompleteListener(new ActivationListener(this.deferred));
                }
            }
            return;
        }
        Logger.info("RemoteConfigRepository", "Fetch failed: " + task.getException());
        // The rejection carries an UnreachableException; the fetch task's own exception is only
        // logged.
        this.deferred.reject(new UnreachableException());
    }
}
