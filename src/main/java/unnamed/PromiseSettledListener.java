/*
 * Clears the app update repository's disk storage whenever the promise reports a state change,
 * whatever the new state or the values passed with it.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.deferred.StateCallback;

public final class PromiseSettledListener implements StateCallback {
    public final AppUpdateRepository appUpdateRepository;

    public PromiseSettledListener(AppUpdateRepository appUpdateRepository) {
        this.appUpdateRepository = appUpdateRepository;
    }

    @Override
    public final void onStateChanged(Promise.State state, Object obj, Object obj2) {
        this.appUpdateRepository.diskStorage.clear();
    }
}
