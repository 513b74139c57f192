package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Deferred2;

/**
 * Settles the remote config's deferred once the fetched values are activated: resolved when the
 * activation succeeded, rejected (and logged) when it failed.
 */
public final class ActivationListener implements OnCompleteListener {
    public final Deferred2 deferred;

    public ActivationListener(Deferred2 deferred) {
        this.deferred = deferred;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            this.deferred.resolve(null);
            return;
        }
        Logger.info("RemoteConfigRepository", "Activation failed: " + task.getException());
        this.deferred.reject(new UnreachableException());
    }
}
