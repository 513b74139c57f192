package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.deferred.SettledCallback;

public final class PromiseSettledListener implements SettledCallback, SettledMarker {
    public final AppUpdateRepository appUpdateRepository;

    public PromiseSettledListener(AppUpdateRepository appUpdateRepository) {
        this.appUpdateRepository = appUpdateRepository;
    }

    @Override
    public final void onSettled(Promise.State state, Object obj, Object obj2) {
        this.appUpdateRepository.diskStorage.clear();
    }
}
