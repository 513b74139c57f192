package unnamed;

import com.elrefen.deferred.Promise;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One function class for two callbacks; variant decides how target is cast and used. 0 hands a
 * failure on to the held function; 1 is MaintenanceActivityWatcher's user-update observer.
 */
public final class FailureCallback implements Function1 {
    public final Object target;
    public final int variant;

    public FailureCallback(Object target, int variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return ((Function1) this.target).invoke(obj);
            default:
                MaintenanceActivityWatcher watcher = (MaintenanceActivityWatcher) this.target;
                Optional optional = (Optional) obj;
                Intrinsics.checkNotNullParameter(optional, "user");
                User user = (User) optional.value;
                String userId = user != null ? user.number : null;
                // Repeated updates for the same user are ignored.
                if (!Objects.equals(userId, watcher.userId)) {
                    watcher.userId = userId;
                    // A new or changed user forces a refresh; logging out does not.
                    if (userId != null) {
                        MaintenanceViewModel maintenanceViewModel = watcher.forceRefreshMaintenanceInfo.maintenanceViewModel;
                        Promise<Void, Throwable, Void> promise = maintenanceViewModel.fetchPromise;
                        // A running fetch is cancelled first so only the latest result applies.
                        if (promise != null) {
                            maintenanceViewModel.jobDispatcher.cancel(promise);
                            maintenanceViewModel.fetchPromise = null;
                        }
                        maintenanceViewModel.fetchMaintenanceConfig();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
